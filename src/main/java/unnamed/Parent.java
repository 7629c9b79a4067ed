package unnamed;

/** An enclosing owner that handles are also taken from (an {@link IntervalOwner}). */
public interface Parent {
}
