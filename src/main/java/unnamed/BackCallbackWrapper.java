package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback that runs the given action.
 */
public final class BackCallbackWrapper implements OnBackInvokedCallback {
    public final Runnable action;

    public BackCallbackWrapper(Runnable action) {
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
