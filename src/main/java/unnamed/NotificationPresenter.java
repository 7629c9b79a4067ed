/*
 * Builds and posts notifications through a delegate held weakly, which the casts require to be the
 * application class. showNotification plays the default notification sound, then builds a
 * notification on the regular channel and posts it under one fixed id. It logs failures locally
 * and remotely instead of throwing. buildSilentNotification builds one on the silent channel with
 * a fixed title for callers to post themselves. Both paths share buildNotification, which sets the
 * small icon, the trimmed title and text, auto-cancel and a tap intent back into the main
 * activity.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import java.lang.ref.WeakReference;

import telsanix.all.TelsaNixAppActivity;
import telsanix.all.TelsaNixApplication;
import telsanix.sevtaxi.pm.R;

public final class NotificationPresenter implements NotificationDisplay {

    public static final NotificationPresenter INSTANCE = new NotificationPresenter();

    /**
     * The reference starts empty, so nothing is shown until a delegate is stored. Each method
     * reads it again, because it can be cleared at any time.
     */
    public static WeakReference delegate = new WeakReference<>(null);

    /**
     * The delegate must be the application class, or the casts throw ClassCastException. The tap
     * intent opens the main activity with the extra openChat set to true.
     */
    public static final Notification buildNotification(NotificationDelegate application, String channelId, String body, String title) {
        Context context = ((TelsaNixApplication) application).getApplicationContext();
        KotlinIntrinsics.checkValueNotNull("getApplicationContext(...)", context);
        Context baseContext = context.getApplicationContext();
        KotlinIntrinsics.checkValueNotNull("getApplicationContext(...)", baseContext);
        KotlinIntrinsics.checkValueNotNull("decodeResource(...)", BitmapFactory.decodeResource(((TelsaNixApplication) application).getResources(), R.drawable.logo_new));
        KotlinIntrinsics.checkValueNotNull("getString(...)", ((TelsaNixApplication) application).getResources().getString(R.string.app_name));
        Intent intent = new Intent(baseContext, (Class<?>) TelsaNixAppActivity.class);
        intent.addFlags(805306368);
        intent.putExtra("openChat", true);
        NotificationBuilder builder = new NotificationBuilder(baseContext, channelId);
        Notification notification = builder.notification;
        notification.icon = R.drawable.ic_notification_icon_small;
        // Title and body both go through the builder's length limit before they are set.
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(body);
        builder.setAutoCancel(true);
        // The pending-intent flag value depends on whether the running SDK is above 29.
        builder.contentIntent = PendingIntent.getActivity(baseContext, 0, intent, Build.VERSION.SDK_INT > 29 ? 201326592 : 134217728);
        builder.priority = 0;
        Notification built = builder.build();
        KotlinIntrinsics.checkValueNotNull("build(...)", built);
        return built;
    }

    /**
     * Throws IllegalStateException when no delegate was stored or the reference has been cleared.
     */
    public static final Notification buildSilentNotification(String body) {
        NotificationDelegate notificationDelegate = (NotificationDelegate) delegate.get();
        if (notificationDelegate != null) {
            return buildNotification(notificationDelegate, "silentNotificationChannelId", body, "RideHub");
        }
        throw new IllegalStateException("".toString());
    }

    /**
     * A missing delegate is logged but does not end the method. The sound and display steps each
     * read the reference again and skip themselves when it is null, so nothing plays or shows.
     * Body is null-checked first, and title is passed on unchecked.
     */
    public static final void showNotification(String title, String body) {
        KotlinIntrinsics.checkParameterNotNull("body", body);
        NotificationDelegate notificationDelegate = (NotificationDelegate) delegate.get();
        if (notificationDelegate == null) {
            AppLogger.log("Делегат уведомлений не был установлен", "Презентер уведомлений", 2);
            RemoteLog.record("Презентер уведомлений", "Делегат уведомлений не был установлен");
        }
        NotificationDelegate notificationDelegate2 = (NotificationDelegate) delegate.get();
        if (notificationDelegate2 != null) {
            Context context = ((TelsaNixApplication) notificationDelegate2).getApplicationContext();
            KotlinIntrinsics.checkValueNotNull("getApplicationContext(...)", context);
            // A sound failure is caught and logged, so the notification is still posted
            // afterwards.
            try {
                Uri defaultUri = RingtoneManager.getDefaultUri(2);
                // When the system gives no default sound, playback is skipped.
                if (defaultUri != null) {
                    Ringtone ringtone = RingtoneManager.getRingtone(context, defaultUri);
                    ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(5).build());
                    ringtone.play();
                }
            } catch (Exception e) {
                AppLogger.log("Ошибка воспроизведения звука уведомления: " + e, "Презентер уведомлений", 2);
                RemoteLog.record("Презентер уведомлений", "Ошибка воспроизведения звука уведомления: " + e);
            }
        }
        NotificationDelegate notificationDelegate3 = (NotificationDelegate) delegate.get();
        if (notificationDelegate3 != null) {
            Notification notificationBuilder = buildNotification(notificationDelegate3, "notificationChannelId", body, title);
            Context applicationContext = ((TelsaNixApplication) notificationDelegate3).getApplicationContext();
            KotlinIntrinsics.checkValueNotNull("getApplicationContext(...)", applicationContext);
            NotificationManager notificationManager = ComponentGraph.getNotificationManager(applicationContext);
            try {
                // With the fixed id 0, each posted notification replaces the one shown before it.
                notificationManager.notify(0, notificationBuilder);
            } catch (Exception e2) {
                AppLogger.log("Exception во время показа уведомления: " + e2, "Презентер уведомлений", 2);
                RemoteLog.record("Презентер уведомлений", "Exception во время показа уведомления: " + e2);
            }
        }
    }
}
