package unnamed

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

/** A push message as the push service reads it: its data and the notification (title, body) found in it. */
class PushMessage(val bundle: Bundle) {
    constructor(message: RemoteMessage) : this(message.toIntent().extras ?: Bundle())

    var notification: RemoteMessageWrapper? = null
}
