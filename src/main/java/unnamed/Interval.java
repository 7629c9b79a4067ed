package unnamed;

/** A range of item indices, start and end included, that a lazy layout keeps composed beyond its bounds. */
public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
