package unnamed;

/** Where the notification feature finds its NotificationDeps; MainComponent sets and resets it. */
public final class NotificationDepsHolder {
    public static final NotificationDepsHolder INSTANCE = new NotificationDepsHolder();
    public static NotificationDeps boards = NotificationDepsStub.INSTANCE;

    private NotificationDepsHolder() {
    }
}
