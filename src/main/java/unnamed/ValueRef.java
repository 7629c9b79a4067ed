package unnamed;

/** A value that {@link LabeledValue} refers to (library piece, unidentified). */
public interface ValueRef {
}
