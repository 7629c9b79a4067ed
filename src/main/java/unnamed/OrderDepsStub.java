package unnamed;

/** The OrderDeps in force while no one is logged in. */
public final class OrderDepsStub implements OrderDeps {
    public static final OrderDepsStub INSTANCE = new OrderDepsStub();

    private OrderDepsStub() {
    }
}
