package unnamed;

/** What the search feature takes from the login's graph: MainComponentImpl, or SearchDepsStub when no one is logged in. */
public interface SearchDeps {
}
