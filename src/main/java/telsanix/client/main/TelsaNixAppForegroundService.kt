/*
 * Keeps the service in the foreground with a silent notification whose text comes from the
 * "KEY_NOTIFICATION_TEXT" intent extra. onCreate promotes the service with empty text. Each later
 * start command either promotes it, if that has not happened yet, or re-posts the notification
 * under the same id so only its text changes. The foregroundStarted flag links these paths and is
 * cleared in onDestroy.
 */
package telsanix.client.main

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import unnamed.AppLog
import unnamed.ComponentGraph
import unnamed.ForegroundNotification

class TelsaNixAppForegroundService : Service() {

    /**
     * True once startForeground has returned for this instance; onStartCommand checks it to choose
     * between promoting the service and only updating the notification.
     */
    var foregroundStarted = false

    /**
     * Binding is refused, so the service is only driven by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The intent passed is null, so the first notification text is the empty string from
        // orEmpty.
        startForegroundNotification(null)
    }

    fun startForegroundNotification(intent: Intent?) {
        when {
            // From Q onward the location foreground service type is passed; below Q the
            // two-argument startForeground is used.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                startForeground(305419896,
                    ForegroundNotification.buildSilentNotification(
                        intent?.getStringExtra("KEY_NOTIFICATION_TEXT").orEmpty()),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                startForeground(305419896,
                    ForegroundNotification.buildSilentNotification(
                        intent?.getStringExtra("KEY_NOTIFICATION_TEXT").orEmpty()),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            else ->
                startForeground(305419896,
                    ForegroundNotification.buildSilentNotification(
                        intent?.getStringExtra("KEY_NOTIFICATION_TEXT").orEmpty()))
        }
        // Set only after startForeground returns, so a throwing call leaves the flag false and the
        // next command tries again.
        foregroundStarted = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        runCatching {
            if (!foregroundStarted) {
                startForegroundNotification(intent)
            } else {
                // Posting under the same id as startForeground replaces the foreground
                // notification in place instead of adding a second one.
                ComponentGraph.notificationManager(this)
                    .notify(
                        305419896,
                        ForegroundNotification.buildSilentNotification(
                            intent?.getStringExtra("KEY_NOTIFICATION_TEXT").orEmpty()
                        )
                    )
            }
        }.onFailure {
            // A failure in either branch is logged and the command still returns normally.
            AppLog.logError("Unable to manipulate service", it)
        }

        // After the process is killed, the system does not restart the service until a new start
        // intent arrives.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        foregroundStarted = false
        super.onDestroy()
    }
}
