package unnamed;

/** What the feedback feature takes from the login's graph: MainComponentImpl, or FeedbackDepsStub when no one is logged in. */
public interface FeedbackDeps {
}
