/*
 * Passes background and foreground changes to every registered app instance that has background
 * notifications enabled, all while holding AppInstance.LOCK. Going to the background only touches
 * each listener's app, while returning to the foreground calls onForeground on that app's
 * foreground handler.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundStateCallback {
    public static final AtomicReference instanceRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (AppInstance.LOCK) {
            // Iterates a copy of the instance map's values, so the walk does not depend on later
            // changes to that map.
            Iterator it = new ArrayList(AppInstance.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                AppInstance app = (AppInstance) it.next();
                if (app.backgroundNotificationsEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    // The listener list is a CopyOnWriteArrayList, so listeners can be added or
                    // removed during this loop without a ConcurrentModificationException.
                    Iterator it2 = ((CopyOnWriteArrayList) app.backgroundListeners).iterator();
                    while (it2.hasNext()) {
                        BackgroundListener listener = (BackgroundListener) it2.next();
                        AppInstance listenerApp = listener.app;
                        if (z) {
                            // only checks that the listener's app is set
                            listenerApp.getClass();
                        } else {
                            ((ForegroundHandler) listenerApp.foregroundHandler.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
