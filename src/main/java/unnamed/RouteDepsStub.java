package unnamed;

/** The RouteDeps in force while no one is logged in. */
public final class RouteDepsStub implements RouteDeps {
    public static final RouteDepsStub INSTANCE = new RouteDepsStub();

    private RouteDepsStub() {
    }
}
