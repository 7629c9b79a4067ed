package unnamed;

/** Where the favorite address feature finds its FavoriteDeps; MainComponent sets and resets it. */
public final class FavoriteDepsHolder {
    public static final FavoriteDepsHolder INSTANCE = new FavoriteDepsHolder();
    public static FavoriteDeps boards = FavoriteDepsStub.INSTANCE;

    private FavoriteDepsHolder() {
    }
}
