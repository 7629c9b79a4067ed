package unnamed;

/** The AuthDeps in force while no one is logged in. */
public final class AuthDepsStub implements AuthDeps {
    public static final AuthDepsStub INSTANCE = new AuthDepsStub();

    private AuthDepsStub() {
    }
}
