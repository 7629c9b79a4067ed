package unnamed;

/** The ProfileDeps in force while no one is logged in. */
public final class ProfileDepsStub implements ProfileDeps {
    public static final ProfileDepsStub INSTANCE = new ProfileDepsStub();

    private ProfileDepsStub() {
    }
}
