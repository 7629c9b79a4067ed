package unnamed;

/** Stand-in (Play services measurement): the helper of the measurement service, holding its callbacks and log. */
public final class MeasurementServiceHelper {
    public final ServiceCallbacks callbacks;
    private final MeasurementLog log;

    public MeasurementServiceHelper(ServiceCallbacks callbacks, MeasurementLog log) {
        this.callbacks = callbacks;
        this.log = log;
    }

    public MeasurementLog getLog() {
        return log;
    }
}
