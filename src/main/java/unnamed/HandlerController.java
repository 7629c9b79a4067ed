/*
 * Service component that owns a main-looper handler created on first demand, plus a task, callback
 * and listener that each get a reference back to it. It reports that it should not be retained.
 */
package unnamed;

import android.os.Looper;

public final class HandlerController extends ServiceComponent {
    public LooperHandler handler;
    public boolean enabled = true;

    public final ControllerTask task = new ControllerTask(6, this);

    public final ControllerCallback callback = new ControllerCallback(this);

    public final ControllerListener listener = new ControllerListener(this);

    public HandlerController(ServiceHost host) {
        super(host);
    }

    // Lazily creates the handler bound to the main looper
    public final void ensureHandler() {
        // The base initialization check runs before the handler is read or created.
        checkInitialized();
        // A second call keeps the existing handler.
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 0);
        }
    }

    @Override
    public final boolean getShouldRetain() {
        return false;
    }
}
