package unnamed;

/** The RatingDeps in force while no one is logged in. */
public final class RatingDepsStub implements RatingDeps {
    public static final RatingDepsStub INSTANCE = new RatingDepsStub();

    private RatingDepsStub() {
    }
}
