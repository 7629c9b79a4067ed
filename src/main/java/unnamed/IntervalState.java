package unnamed;

/** What an interval owner currently holds; released when a handle on it is disposed. */
public interface IntervalState {
    void release();
}
