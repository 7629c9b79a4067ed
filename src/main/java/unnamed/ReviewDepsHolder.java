package unnamed;

/** Where the review feature finds its ReviewDeps; MainComponent sets and resets it. */
public final class ReviewDepsHolder {
    public static final ReviewDepsHolder INSTANCE = new ReviewDepsHolder();
    public static ReviewDeps boards = ReviewDepsStub.INSTANCE;

    private ReviewDepsHolder() {
    }
}
