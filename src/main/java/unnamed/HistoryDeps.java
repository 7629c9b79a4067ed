package unnamed;

/** What the ride history feature takes from the login's graph: MainComponentImpl, or HistoryDepsStub when no one is logged in. */
public interface HistoryDeps {
}
