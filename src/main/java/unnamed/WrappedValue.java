package unnamed;

/** A value that ValueWrapper holds and prints. */
public interface WrappedValue {
}
