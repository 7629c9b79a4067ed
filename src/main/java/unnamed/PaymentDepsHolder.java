package unnamed;

/** Where the payment feature finds its PaymentDeps; MainComponent sets and resets it. */
public final class PaymentDepsHolder {
    public static final PaymentDepsHolder INSTANCE = new PaymentDepsHolder();
    public static PaymentDeps boards = PaymentDepsStub.INSTANCE;

    private PaymentDepsHolder() {
    }
}
