/*
 * Lets callers build an expanded-text notification style step by step: create it from a
 * Notification.Builder, then pass it through the setters below.
 */
package unnamed;

import android.app.Notification;

/**
 * Static wrappers around {@link Notification.BigTextStyle} calls.
 */
public abstract class BigTextStyleCompat {
    public static Notification.BigTextStyle createBigTextStyle(Notification.Builder builder) {
        return new Notification.BigTextStyle(builder);
    }

    /**
     * Each setter returns what the platform method returns, which is the same style object, so the
     * calls can be chained.
     */
    public static Notification.BigTextStyle setBigContentTitle(
            Notification.BigTextStyle bigStyle,
            CharSequence titleOnExpanded
    ) {
        return bigStyle.setBigContentTitle(titleOnExpanded);
    }

    public static Notification.BigTextStyle setSummaryText(
            Notification.BigTextStyle bigStyle,
            CharSequence summaryText
    ) {
        return bigStyle.setSummaryText(summaryText);
    }

    public static Notification.BigTextStyle bigText(
            Notification.BigTextStyle bigStyle,
            CharSequence text
    ) {
        return bigStyle.bigText(text);
    }
}
