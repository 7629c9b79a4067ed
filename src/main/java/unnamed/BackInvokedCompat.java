/*
 * Static helpers around the platform's back-invoked dispatcher: get an Activity's dispatcher,
 * register a Runnable as an overlay-priority back callback, and unregister it later. The callback
 * returned by registerCallback is the handle that unregisterCallback needs.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object o, Runnable backAction) {
        // A null action fails here with NullPointerException before anything is registered.
        BackCallbackWrapper callback = new BackCallbackWrapper(Objects.requireNonNull(backAction));
        ((OnBackInvokedDispatcher) o).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
        return callback;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
