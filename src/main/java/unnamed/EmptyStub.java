/*
 * Singleton implementing both provider interfaces in which each state getter throws rather than
 * returning a value. The only member that returns data is getSavedValue, which reads the static
 * long flag. Callers must never reach the state getters through this instance.
 */
package unnamed;


public final class EmptyStub implements StateProvider, SavedValueProvider {

    public static final EmptyStub INSTANCE;

    static {
        INSTANCE = new EmptyStub();
    }

    @Override
    public NavigationViewModel getPanelState() {
        throw new IllegalStateException("empty".toString());
    }

    @Override
    public GeoPointRepository getSearchState() {
        throw new IllegalStateException("empty".toString());
    }

    @Override
    public MapState getMapState() {
        throw new IllegalStateException("empty".toString());
    }

    @Override
    public FilterState getFilterState() {
        throw new IllegalStateException("empty".toString());
    }

    @Override
    public RouteDeps getRouteDeps() {
        // Unlike the other getters this one throws a plain RuntimeException, so a caller catching
        // only IllegalStateException will not catch it.
        throw new RuntimeException("empty deps");
    }

    @Override
    public Object getSavedValue() {
        ((FlagValues) FlagValuesSupplier.instance.get()).getClass();
        // The supplier's instance is only null-checked above; the value returned is the static
        // long flag, autoboxed to Long.
        return ((Long) FlagValues.longFlag.get()).longValue();
    }

    @Override
    public AnalyticsState getAnalyticsState() {
        throw new IllegalStateException("empty".toString());
    }
}
