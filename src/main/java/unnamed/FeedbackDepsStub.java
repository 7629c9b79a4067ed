package unnamed;

/** The FeedbackDeps in force while no one is logged in. */
public final class FeedbackDepsStub implements FeedbackDeps {
    public static final FeedbackDepsStub INSTANCE = new FeedbackDepsStub();

    private FeedbackDepsStub() {
    }
}
