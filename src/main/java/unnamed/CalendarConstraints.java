/*
 * Holds a date picker's selectable range, initially selected date, input mode and day validator,
 * all taken from an options object. The class-wide default bounds are computed from year 1900
 * month 0 and year 2100 month 11.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarConstraints {
    public long startMillis = MIN_DATE_MILLIS;
    public long endMillis = MAX_DATE_MILLIS;
    public DateFilter validator = new MinDateFilter(Long.MIN_VALUE);
    public Long selectedMillis;
    public final int inputMode;

    public CalendarConstraints(CalendarOptions options) {
        this.startMillis = options.start.timeInMillis;
        this.endMillis = options.end.timeInMillis;
        this.selectedMillis = options.openAt.timeInMillis;
        this.inputMode = options.inputMode;
        this.validator = options.validator;
    }

    public static final long MIN_DATE_MILLIS;
    public static final long MAX_DATE_MILLIS;

    static {
        MonthInfo minDate = MonthInfo.create(1900, 0);

        // Each bound is copied into a fresh calendar and trimmed to start of day before its millis
        // are read.
        Calendar calStart = CalendarUtil.getCalendar(null);
        calStart.setTimeInMillis(minDate.timeInMillis);

        Calendar calEnd = CalendarUtil.startOfDay(calStart);
        MIN_DATE_MILLIS = calEnd.getTimeInMillis();

        MonthInfo maxDate = MonthInfo.create(2100, 11);

        Calendar calStart2 = CalendarUtil.getCalendar(null);
        calStart2.setTimeInMillis(maxDate.timeInMillis);

        Calendar calEnd2 = CalendarUtil.startOfDay(calStart2);
        MAX_DATE_MILLIS = calEnd2.getTimeInMillis();

    }
}
