package unnamed;

/** Where the rating feature finds its RatingDeps; MainComponent sets and resets it. */
public final class RatingDepsHolder {
    public static final RatingDepsHolder INSTANCE = new RatingDepsHolder();
    public static RatingDeps boards = RatingDepsStub.INSTANCE;

    private RatingDepsHolder() {
    }
}
