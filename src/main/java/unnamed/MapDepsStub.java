package unnamed;

/** The MapDeps in force while no one is logged in. */
public final class MapDepsStub implements MapDeps {
    public static final MapDepsStub INSTANCE = new MapDepsStub();

    private MapDepsStub() {
    }
}
