package unnamed;

/** The PromoDeps in force while no one is logged in. */
public final class PromoDepsStub implements PromoDeps {
    public static final PromoDepsStub INSTANCE = new PromoDepsStub();

    private PromoDepsStub() {
    }
}
