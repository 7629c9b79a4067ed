package unnamed;

/** What the news feature takes from the login's graph: MainComponentImpl, or NewsDepsStub when no one is logged in. */
public interface NewsDeps {
}
