package unnamed;

/** What the profile feature takes from the login's graph: MainComponentImpl, or ProfileDepsStub when no one is logged in. */
public interface ProfileDeps {
}
