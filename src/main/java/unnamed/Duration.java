package unnamed;

/** The Yandex route provider's route time (YandexRouteProvider.Duration): {@code value}, as DurationSerializer reads it. */
public final class Duration {
    public final double value;

    /** Serializer constructor: bit 0 of {@code mask} marks that value was read; it is required. */
    public Duration(int mask, double value) {
        if ((mask & 1) == 0) {
            AppUtils.throwMissingFields(mask, 1, DurationSerializer.descriptor);
        }
        this.value = value;
    }
}
