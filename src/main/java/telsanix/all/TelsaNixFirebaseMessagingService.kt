/*
 * Receives Firebase push intents and shows their notification part through the app's notification
 * presenter. handleIntent copies every intent extra into a string bundle addressed to this service
 * and passes it straight to onMessageReceived. Token refreshes, intents without extras and any
 * failure go to the base class instead. onMessageReceived takes the message's notification, or
 * builds one from the data bundle, and logs each notification it shows or fails to show. New
 * tokens are handed to a task launched on the service's main-dispatcher scope.
 */
package telsanix.all

import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import unnamed.ComponentGraph
import unnamed.CoroutineBase
import unnamed.CoroutineLaunchers
import unnamed.CoroutineScopes
import unnamed.Logger
import unnamed.MainDispatcher
import unnamed.MessageParser
import unnamed.NotificationPresenter
import unnamed.NotificationPresenterInstance
import unnamed.PushMessage
import unnamed.RemoteMessageWrapper
import unnamed.SharedFlows
import unnamed.SpeechEventFlow
import unnamed.StringArrayMap
import unnamed.StringBuilderHelper
import unnamed.TokenUpdateTask

public class TelsaNixFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Created with MainDispatcher.instance, so tasks launched from onNewToken start on that
     * dispatcher.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScopes.create(MainDispatcher.instance)

    /**
     * Without extras there is nothing to rebuild, so the default handling runs instead.
     * A token refresh also takes the default handling.
     */
    override fun handleIntent(intent: Intent?) {
        Logger.log(ComponentGraph())
        // The return after super stops the rebuild below from also running on the same intent.
        val arguments: BaseBundle = (intent?.extras)
            ?.takeIf { intent?.action != "com.google.firebase.messaging.NEW_TOKEN" } ?: run {
            super.handleIntent(intent)
            return
        }

        try {
            // Rebuild all extras as string data of a message addressed to this service
            val properties = Bundle()
            val data: MutableMap<String, String> = StringArrayMap()
            if (TextUtils.isEmpty("TelsaNixFirebaseMessagingService")) {
                throw IllegalArgumentException("Invalid to: TelsaNixFirebaseMessagingService")
            }
            properties.putString("google.to", "TelsaNixFirebaseMessagingService")
            for (key in arguments.keySet()) {
                // toString turns each value into text, so a null extra is stored as the string
                // null.
                data[key] = arguments.get(key).toString()
            }
            val bundle = Bundle()
            for ((key, value) in data) {
                bundle.putString(key, value)
            }
            // Merged after the data entries, so its google.to value overrides any extra with that
            // key.
            bundle.putAll(properties)
            properties.remove("from")
            onMessageReceived(RemoteMessage(bundle))
        } catch (e: Exception) {
            // Catches exceptions from the rebuild and any that escape onMessageReceived, then lets
            // the base class handle the original intent.
            super.handleIntent(intent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = PushMessage(remoteMessage)
        // If neither the message nor its data bundle yields a notification, the method returns at
        // the next check without showing anything.
        if (message.notification == null) {
            val data = message.bundle
            if (NotificationParams.isNotification(data)) {
                message.notification = RemoteMessageWrapper(NotificationParams(data))
            }
        }
        val ps: RemoteMessageWrapper = message.notification ?: return
        try {
            val presenter = NotificationPresenterInstance.instance
            val body = ps.body
            val title = ps.title
            // Body is passed first, then title; a missing one becomes an empty string.
            presenter.show(body ?: "", title ?: "")
            val text = "Показано уведомление: заголовок $title, текст: $body"
            MessageParser.log(text, "Сервис Firebase", 2)
            StringBuilderHelper.log("Сервис Firebase", text)
        } catch (e: Exception) {
            val text = "Ошибка показа уведомления: $e"
            MessageParser.log(text, "Сервис Firebase", 2)
            StringBuilderHelper.log("Сервис Firebase", text)
        }
    }

    override fun onNewToken(token: String) {
        // Returns at once; the token update runs as a coroutine in scope.
        CoroutineLaunchers.launch(scope, null, null, TokenUpdateTask(token, null), 3)
    }

    companion object {

        @JvmField
        val sharedFlow: SpeechEventFlow = SharedFlows.create(0, 0, null, 7)
    }
}
