package unnamed;

/** What the login feature takes from the login's graph: MainComponentImpl, or AuthDepsStub when no one is logged in. */
public interface AuthDeps {
}
