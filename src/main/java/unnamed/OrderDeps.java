package unnamed;

/** What the order feature takes from the login's graph: MainComponentImpl, or OrderDepsStub when no one is logged in. */
public interface OrderDeps {
}
