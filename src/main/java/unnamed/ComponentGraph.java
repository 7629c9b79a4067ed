package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Lookups of Android system parts and views that screens share. */
public class ComponentGraph {
    public ComponentGraph() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
