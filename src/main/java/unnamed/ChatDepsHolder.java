package unnamed;

/** Where the chat feature finds its ChatDeps; MainComponent sets and resets it. */
public final class ChatDepsHolder {
    public static final ChatDepsHolder INSTANCE = new ChatDepsHolder();
    public static ChatDeps boards = ChatDepsStub.INSTANCE;

    private ChatDepsHolder() {
    }
}
