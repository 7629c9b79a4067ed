/*
 * Timer task that keeps a delay, a callback, a scheduler and a registry. When the timer fires, it
 * hands the work to the UI executor rather than running it on the timer thread.
 */
package unnamed;

import java.util.TimerTask;

public final class DelayedNotificationTask extends TimerTask {
    public final long delayMillis;
    public final TaskCallback onFire;
    public final TaskScheduler scheduler;
    public final TaskRegistry registry;

    public DelayedNotificationTask(long delayMillis, TaskCallbackImpl onFire, TaskScheduler scheduler,
            TaskRegistry registry) {
        this.delayMillis = delayMillis;
        this.onFire = onFire;
        this.scheduler = scheduler;
        this.registry = registry;
    }

    @Override
    public final void run() {
        UiExecutor.execute(new TaskRunnable(24, this));
    }
}
