package unnamed;

/** What the chat feature takes from the login's graph: MainComponentImpl, or ChatDepsStub when no one is logged in. */
public interface ChatDeps {
}
