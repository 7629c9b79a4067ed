package unnamed;

import java.util.Random;

/** The platform random of older SDKs: one java.util.Random per thread. */
public final class FallbackPlatformRandom extends PlatformRandom {
    private final ThreadLocal<Random> implStorage = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getImpl() {
        return implStorage.get();
    }
}
