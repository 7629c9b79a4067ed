package unnamed

/** The presenter the push service shows a message with: NotificationPresenter's notification (with sound). */
class NotificationPresenterInstance private constructor() {
    fun show(body: String, title: String) = NotificationPresenter.showNotification(title, body)

    companion object {
        @JvmField
        val instance = NotificationPresenterInstance()
    }
}
