package unnamed;

/** The ReviewDeps in force while no one is logged in. */
public final class ReviewDepsStub implements ReviewDeps {
    public static final ReviewDepsStub INSTANCE = new ReviewDepsStub();

    private ReviewDepsStub() {
    }
}
