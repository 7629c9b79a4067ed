package unnamed;

/** What the promo code feature takes from the login's graph: MainComponentImpl, or PromoDepsStub when no one is logged in. */
public interface PromoDeps {
}
