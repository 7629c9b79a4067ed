package unnamed;

/** What the favorite address feature takes from the login's graph: MainComponentImpl, or FavoriteDepsStub when no one is logged in. */
public interface FavoriteDeps {
}
