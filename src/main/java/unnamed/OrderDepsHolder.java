package unnamed;

/** Where the order feature finds its OrderDeps; MainComponent sets and resets it. */
public final class OrderDepsHolder {
    public static final OrderDepsHolder INSTANCE = new OrderDepsHolder();
    public static OrderDeps boards = OrderDepsStub.INSTANCE;

    private OrderDepsHolder() {
    }
}
