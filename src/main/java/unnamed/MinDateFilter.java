package unnamed;

/** Lets through the dates from a point on (Material's DateValidatorPointForward). */
public final class MinDateFilter implements DateFilter {
    public final long point;

    public MinDateFilter(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long dateMillis) {
        return dateMillis >= point;
    }
}
