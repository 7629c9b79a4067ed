package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The intervals registered beyond a lazy layout's bounds; start and end span them all. */
public final class IntervalRegistry {
    public final List<Interval> intervals = new ArrayList<>();

    /** The lowest start of the registered intervals; there must be one. */
    public int getStart() {
        int start = intervals.get(0).start;
        for (Interval interval : intervals) {
            start = Math.min(start, interval.start);
        }
        return start;
    }

    /** The highest end of the registered intervals; there must be one. */
    public int getEnd() {
        int end = intervals.get(0).end;
        for (Interval interval : intervals) {
            end = Math.max(end, interval.end);
        }
        return end;
    }
}
