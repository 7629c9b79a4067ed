package unnamed;

/** What the map feature takes from the login's graph: MainComponentImpl, or MapDepsStub when no one is logged in. */
public interface MapDeps {
}
