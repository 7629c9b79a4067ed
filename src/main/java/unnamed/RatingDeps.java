package unnamed;

/** What the rating feature takes from the login's graph: MainComponentImpl, or RatingDepsStub when no one is logged in. */
public interface RatingDeps {
}
