package unnamed;

/** What the payment feature takes from the login's graph: MainComponentImpl, or PaymentDepsStub when no one is logged in. */
public interface PaymentDeps {
}
