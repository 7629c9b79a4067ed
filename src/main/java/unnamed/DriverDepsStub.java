package unnamed;

/** The DriverDeps in force while no one is logged in. */
public final class DriverDepsStub implements DriverDeps {
    public static final DriverDepsStub INSTANCE = new DriverDepsStub();

    private DriverDepsStub() {
    }
}
