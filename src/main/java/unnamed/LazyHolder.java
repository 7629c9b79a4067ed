package unnamed;

/** Holds the value a {@link LazyValueProvider} builds from (library piece, unidentified). */
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
