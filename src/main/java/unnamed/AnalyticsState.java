package unnamed;

/** The analytics state, as a StateProvider gives it. */
public interface AnalyticsState {
}
