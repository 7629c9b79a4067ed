package unnamed;

/** A count looked up by key; null for a key it has no count for. */
public interface CountSource {
    Object get(Object key);
}
