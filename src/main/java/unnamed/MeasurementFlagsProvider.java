package unnamed;

/** Stand-in (Play services measurement): a holder of measurement feature flags, such as {@link MeasurementFlags}. */
public interface MeasurementFlagsProvider {
}
