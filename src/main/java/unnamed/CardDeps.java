package unnamed;

/** What the bank card feature takes from the login's graph: MainComponentImpl, or CardDepsStub when no one is logged in. */
public interface CardDeps {
}
