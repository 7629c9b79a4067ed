/*
 * A ThreadFactory that wraps each task in an ActionRunnable tied to this factory, then creates the
 * thread through the delegate and names it from the configured name and a running counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final ThreadCache exceptionHandler;
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String threadName;

    public GlideThreadFactory(BasicThreadFactory threadFactory, String str, boolean z) {
        // The handler is always ThreadCache.DEFAULT_CACHE; the caller cannot pass a different one.
        ThreadCache cache = ThreadCache.DEFAULT_CACHE;
        this.delegate = threadFactory;
        this.threadName = str;
        this.exceptionHandler = cache;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ActionRunnable actionRunnable = new ActionRunnable(this, 5, runnable);
        Thread newThread = this.delegate.newThread(actionRunnable);
        // getAndIncrement is atomic, so concurrent calls get distinct numbers starting at 0. For
        // example, threadName "source" gives "glide-source-thread-0", then
        // "glide-source-thread-1".
        newThread.setName("glide-" + this.threadName + "-thread-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
