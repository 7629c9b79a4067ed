package unnamed;

/** What the driver feature takes from the login's graph: MainComponentImpl, or DriverDepsStub when no one is logged in. */
public interface DriverDeps {
}
