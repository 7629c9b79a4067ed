package unnamed;

import java.util.Random;

/** A {@link RandomSource} that draws from a java.util.Random of the platform (Kotlin's AbstractPlatformRandom). */
public abstract class PlatformRandom extends RandomSource {
    public abstract Random getImpl();

    @Override
    public int nextBoundedInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public int nextRawInt() {
        return getImpl().nextInt();
    }
}
