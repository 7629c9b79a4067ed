package unnamed;

/** The ChatDeps in force while no one is logged in. */
public final class ChatDepsStub implements ChatDeps {
    public static final ChatDepsStub INSTANCE = new ChatDepsStub();

    private ChatDepsStub() {
    }
}
