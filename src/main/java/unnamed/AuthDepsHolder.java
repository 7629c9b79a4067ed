package unnamed;

/** Where the login feature finds its AuthDeps; MainComponent sets and resets it. */
public final class AuthDepsHolder {
    public static final AuthDepsHolder INSTANCE = new AuthDepsHolder();
    public static AuthDeps boards = AuthDepsStub.INSTANCE;

    private AuthDepsHolder() {
    }
}
