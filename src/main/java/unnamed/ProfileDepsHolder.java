package unnamed;

/** Where the profile feature finds its ProfileDeps; MainComponent sets and resets it. */
public final class ProfileDepsHolder {
    public static final ProfileDepsHolder INSTANCE = new ProfileDepsHolder();
    public static ProfileDeps boards = ProfileDepsStub.INSTANCE;

    private ProfileDepsHolder() {
    }
}
