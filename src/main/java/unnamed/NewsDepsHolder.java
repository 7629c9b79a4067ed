package unnamed;

/** Where the news feature finds its NewsDeps; MainComponent sets and resets it. */
public final class NewsDepsHolder {
    public static NewsDeps boards = NewsDepsStub.INSTANCE;

    private NewsDepsHolder() {
    }
}
