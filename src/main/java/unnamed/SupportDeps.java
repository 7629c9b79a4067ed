package unnamed;

/** What the support feature takes from the login's graph: MainComponentImpl, or SupportDepsStub when no one is logged in. */
public interface SupportDeps {
}
