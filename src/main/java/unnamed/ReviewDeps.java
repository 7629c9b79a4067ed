package unnamed;

/** What the review feature takes from the login's graph: MainComponentImpl, or ReviewDepsStub when no one is logged in. */
public interface ReviewDeps {
}
