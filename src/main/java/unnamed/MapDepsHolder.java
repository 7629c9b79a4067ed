package unnamed;

/** Where the map feature finds its MapDeps; MainComponent sets and resets it. */
public final class MapDepsHolder {
    public static final MapDepsHolder INSTANCE = new MapDepsHolder();
    public static MapDeps boards = MapDepsStub.INSTANCE;

    private MapDepsHolder() {
    }
}
