/*
 * Wraps a Runnable posted on a CallbackScheduler's handler as a coroutine DisposableHandle, so
 * disposing the handle takes that Runnable off the handler's queue.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CallbackCanceller implements DisposableHandle {
    public final CallbackScheduler view;
    public final Runnable callback;

    public CallbackCanceller(CallbackScheduler view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // If the Runnable has already run or was never posted, Handler.removeCallbacks simply
        // finds nothing to remove.
        this.view.handler.removeCallbacks(this.callback);
    }
}
