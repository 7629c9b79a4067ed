package unnamed;

/**
 * A no-argument action (a compiled Kotlin {@code () -> Unit}); accept runs it and ignores the value.
 */
public interface Callback {
    public default void accept(Object obj) { invoke(); }

    Object invoke();
}
