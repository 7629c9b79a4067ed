package unnamed;

import java.util.Calendar;

/** A month of the date picker (Material's Month, package-private there): its first day at midnight UTC. */
public final class MonthInfo {
    public final Calendar firstOfMonth;
    public final long timeInMillis;

    private MonthInfo(Calendar firstOfMonth) {
        this.firstOfMonth = firstOfMonth;
        this.timeInMillis = firstOfMonth.getTimeInMillis();
    }

    /** The month {@code month} (0 = January) of {@code year}. */
    public static MonthInfo create(int year, int month) {
        Calendar calendar = CalendarUtil.getCalendar(null);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new MonthInfo(CalendarUtil.startOfDay(calendar));
    }
}
