package unnamed;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/** The threads under GlideThreadFactory: plain threads that run at background priority. */
public final class BasicThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable) {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
                super.run();
            }
        };
    }
}
