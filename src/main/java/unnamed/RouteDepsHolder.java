package unnamed;

/** Where the route feature finds its RouteDeps; MainComponent sets and resets it. */
public final class RouteDepsHolder {
    public static final RouteDepsHolder INSTANCE = new RouteDepsHolder();
    public static RouteDeps boards = RouteDepsStub.INSTANCE;

    private RouteDepsHolder() {
    }
}
