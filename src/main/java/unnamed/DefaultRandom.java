package unnamed;

/** The default random source (Kotlin's Random.Default): it hands each draw to the platform source. */
public final class DefaultRandom extends RandomSource {
    public DefaultRandom(int unused) {
    }

    @Override
    public int nextBoundedInt(int until) {
        return RandomSource.PLATFORM_SOURCE.nextBoundedInt(until);
    }

    @Override
    public int nextRawInt() {
        return RandomSource.PLATFORM_SOURCE.nextRawInt();
    }
}
