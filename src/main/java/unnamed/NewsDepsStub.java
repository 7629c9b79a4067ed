package unnamed;

/** The NewsDeps in force while no one is logged in. */
public final class NewsDepsStub implements NewsDeps {
    public static final NewsDepsStub INSTANCE = new NewsDepsStub();

    private NewsDepsStub() {
    }
}
