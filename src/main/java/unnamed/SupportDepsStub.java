package unnamed;

/** The SupportDeps in force while no one is logged in. */
public final class SupportDepsStub implements SupportDeps {
    public static final SupportDepsStub INSTANCE = new SupportDepsStub();

    private SupportDepsStub() {
    }
}
