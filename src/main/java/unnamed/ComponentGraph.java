package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Lookups of Android system parts and views that screens share. */
public class ComponentGraph {
    public ComponentGraph() {
    }

    /** [provider] made once and kept: {@link #cached}. */
    public static ComponentProvider memoize(ComponentProvider provider) {
        return cached(provider);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** [provider] made once, on the first provide(), and kept. */
    public static ComponentProvider cached(ComponentProvider provider) {
        return new ComponentProvider() {
            private Object value;

            @Override
            public synchronized Object provide() {
                if (value == null) value = provider.provide();
                return value;
            }
        };
    }

    /** The view with [id] among [root]'s children (androidx ViewBindings' lookup), null when none. */
    public static android.view.View findChildViewById(android.view.View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static NotificationManager notificationManager(Context context) {
        return getNotificationManager(context);
    }

    /** Whether [value] has no fraction (150.0 yes, 150.5 no). */
    public static boolean isWholeNumber(double value) {
        return value % 1.0 == 0.0;
    }

    /** [value] with [decimals] digits after the point. */
    public static String formatDecimal(double value, int decimals) {
        return OrderViewHelpersKt.formatDecimals(value, decimals);
    }

    public static android.view.LayoutInflater getLayoutInflater(Context context) {
        return android.view.LayoutInflater.from(context);
    }

    /** The inflater of [parent]'s context, for its rows. */
    public static android.view.LayoutInflater layoutInflaterOf(android.view.ViewGroup parent) {
        return getLayoutInflater(parent.getContext());
    }

    /** Density-independent pixels in whole screen pixels. */
    public static int dpToPx(int dp) {
        return ViewUtils.dpToPxInt(dp);
    }

    public static float dpToPxFloat(float dp) {
        return ViewUtils.dpToPx(dp);
    }

    /** See {@link #dpToPx}. */
    public static int p(int dp) {
        return dpToPx(dp);
    }

    /** See {@link #dpToPxFloat}. */
    public static float o(float dp) {
        return dpToPxFloat(dp);
    }
}
