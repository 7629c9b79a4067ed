package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The platform random of newer SDKs: the current thread's ThreadLocalRandom. */
public final class ModernPlatformRandom extends PlatformRandom {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
