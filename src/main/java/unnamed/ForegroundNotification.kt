package unnamed

import android.app.Notification

/** The ongoing notification of the ride service: the app's silent notification (NotificationPresenter) with [text]. */
object ForegroundNotification {
    @JvmStatic
    fun buildSilentNotification(text: String): Notification = NotificationPresenter.buildSilentNotification(text)
}
