package unnamed;

/** Where the driver feature finds its DriverDeps; MainComponent sets and resets it. */
public final class DriverDepsHolder {
    public static final DriverDepsHolder INSTANCE = new DriverDepsHolder();
    public static DriverDeps boards = DriverDepsStub.INSTANCE;

    private DriverDepsHolder() {
    }
}
