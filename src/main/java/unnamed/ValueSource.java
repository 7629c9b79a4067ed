package unnamed;

/** Supplies one value on demand (a flag, a time, a counter). */
public interface ValueSource {
    Object get();
}
