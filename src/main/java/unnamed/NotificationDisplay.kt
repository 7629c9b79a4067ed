package unnamed

/** Shows the app's notifications (NotificationPresenter). */
interface NotificationDisplay
