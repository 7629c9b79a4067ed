package unnamed;

/** The NotificationDeps in force while no one is logged in. */
public final class NotificationDepsStub implements NotificationDeps {
    public static final NotificationDepsStub INSTANCE = new NotificationDepsStub();

    private NotificationDepsStub() {
    }
}
