package unnamed;

/** The FavoriteDeps in force while no one is logged in. */
public final class FavoriteDepsStub implements FavoriteDeps {
    public static final FavoriteDepsStub INSTANCE = new FavoriteDepsStub();

    private FavoriteDepsStub() {
    }
}
