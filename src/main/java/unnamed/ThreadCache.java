package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** How GlideThreadFactory's threads deal with a throwable their task lets out: Glide's UncaughtThrowableStrategy. */
public final class ThreadCache {
    public static final ThreadCache DEFAULT_CACHE = new ThreadCache(GlideExecutor.UncaughtThrowableStrategy.DEFAULT);

    public final GlideExecutor.UncaughtThrowableStrategy strategy;

    public ThreadCache(GlideExecutor.UncaughtThrowableStrategy strategy) {
        this.strategy = strategy;
    }

    public void handle(Throwable throwable) {
        strategy.handle(throwable);
    }
}
