package unnamed;

/** What the address feature takes from the login's graph: MainComponentImpl, or AddressDepsStub when no one is logged in. */
public interface AddressDeps {
}
