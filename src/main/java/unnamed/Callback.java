package unnamed;

/**
 * Single-method consumer; accept takes one value and returns nothing.
 */
public interface Callback {
    public abstract void accept(Object obj);
}
