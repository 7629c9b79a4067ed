package unnamed;

/**
 * A no-argument function that produces a value (IndexedFactory's lazy factories): the compiled
 * {@code () -> T}, the same shape as {@link Callback}.
 */
public interface ValueProducer extends Callback {
}
