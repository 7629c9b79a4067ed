package unnamed;

/** Stand-in (obfuscated library class, unidentified): a store of two cached values, b and c, that ResultStore clears. */
public final class t35 {
    public volatile Object b;
    public volatile Object c;
}
