package unnamed;

/** The PaymentDeps in force while no one is logged in. */
public final class PaymentDepsStub implements PaymentDeps {
    public static final PaymentDepsStub INSTANCE = new PaymentDepsStub();

    private PaymentDepsStub() {
    }
}
