package unnamed;

/** What a date picker is built with: the months it spans, the month it opens at, the date filter and the input mode. */
public final class CalendarOptions {
    public final MonthInfo start;
    public final MonthInfo end;
    public final MonthInfo openAt;
    public final DateFilter validator;
    public final int inputMode;

    public CalendarOptions(MonthInfo start, MonthInfo end, MonthInfo openAt, DateFilter validator, int inputMode) {
        this.start = start;
        this.end = end;
        this.openAt = openAt;
        this.validator = validator;
        this.inputMode = inputMode;
    }
}
