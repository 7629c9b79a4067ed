package unnamed;

/**
 * Single-method consumer; accept takes one value and returns nothing.
 */
public interface Callback {
    public abstract void accept(Object obj);

    /** Runs the callback with no value. */
    default void invoke() {
        accept(null);
    }
}
