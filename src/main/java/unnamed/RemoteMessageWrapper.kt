package unnamed

import com.google.firebase.messaging.NotificationParams

/** The notification part of a push (Firebase's `gcm.n.title` and `gcm.n.body` keys). */
class RemoteMessageWrapper(params: NotificationParams) {
    val title: String? = params.getString("gcm.n.title")
    val body: String? = params.getString("gcm.n.body")
}
