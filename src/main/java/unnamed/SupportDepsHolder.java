package unnamed;

/** Where the support feature finds its SupportDeps; MainComponent sets and resets it. */
public final class SupportDepsHolder {
    public static final SupportDepsHolder INSTANCE = new SupportDepsHolder();
    public static SupportDeps boards = SupportDepsStub.INSTANCE;

    private SupportDepsHolder() {
    }
}
