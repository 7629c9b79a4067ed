package unnamed;

/** What the notification feature takes from the login's graph: MainComponentImpl, or NotificationDepsStub when no one is logged in. */
public interface NotificationDeps {
}
