package unnamed;

/** The main screen's states that a dependency holder gives (EmptyStub when there are none). */
public interface StateProvider {
    NavigationViewModel getPanelState();

    GeoPointRepository getSearchState();

    MapState getMapState();

    FilterState getFilterState();

    RouteDeps getRouteDeps();

    AnalyticsState getAnalyticsState();
}
