package unnamed;

/** A value that a list filter tests (AlwaysTrueFilter accepts every one). */
public interface FilterTarget {
}
