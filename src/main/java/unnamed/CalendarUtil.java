package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** The date picker's calendars (Material's UtcDates, package-private there): UTC, cut to the day. */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** A UTC calendar at {@code source}'s time, or now when source is null. */
    public static Calendar getCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source != null) {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    /** A copy of {@code calendar} at the start of its day. */
    public static Calendar startOfDay(Calendar calendar) {
        Calendar day = getCalendar(calendar);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
