package unnamed;

/** A task of the coroutine scheduler's queues; its context tells whether it blocks (mode 1) or not (mode 0). */
public abstract class ScheduledTask implements Runnable {
    public final Context context;

    protected ScheduledTask(Context context) {
        this.context = context;
    }

    public static final class Context {
        public final int mode;

        public Context(int mode) {
            this.mode = mode;
        }
    }
}
