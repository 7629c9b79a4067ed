package unnamed;

/** Where the feedback feature finds its FeedbackDeps; MainComponent sets and resets it. */
public final class FeedbackDepsHolder {
    public static final FeedbackDepsHolder INSTANCE = new FeedbackDepsHolder();
    public static FeedbackDeps boards = FeedbackDepsStub.INSTANCE;

    private FeedbackDepsHolder() {
    }
}
