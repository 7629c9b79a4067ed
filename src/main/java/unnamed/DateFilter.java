package unnamed;

/** Tells which dates a date picker lets the user choose (Material's DateValidator). */
public interface DateFilter {
    boolean isValid(long dateMillis);
}
