package unnamed;

/** How often and how precisely a location provider sends updates. */
public final class UpdateListener {
    /** Updates every 2.5 s, at least 150 m apart, at balanced accuracy. */
    public static final UpdateListener BEST_EFFORT = new UpdateListener(2500L, 150f, false);

    public final long intervalMillis;
    public final float distanceMeters;
    public final boolean highAccuracy;

    public UpdateListener(long intervalMillis, float distanceMeters, boolean highAccuracy) {
        this.intervalMillis = intervalMillis;
        this.distanceMeters = distanceMeters;
        this.highAccuracy = highAccuracy;
    }
}
