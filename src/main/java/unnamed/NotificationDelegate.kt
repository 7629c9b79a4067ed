package unnamed

/** What builds and shows the app's notifications: the Application (NotificationPresenter.delegate). */
interface NotificationDelegate
