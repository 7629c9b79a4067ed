package unnamed;

/** What the route feature takes from the login's graph: MainComponentImpl, or RouteDepsStub when no one is logged in. */
public interface RouteDeps {
}
