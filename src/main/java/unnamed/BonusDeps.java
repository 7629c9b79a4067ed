package unnamed;

/** What the bonus feature takes from the login's graph: MainComponentImpl, or BonusDepsStub when no one is logged in. */
public interface BonusDeps {
}
