package unnamed;

/** Stand-in (obfuscated library class, unidentified): the wrapper of one provided value. */
public final class c17 {
    public final Object a;

    public c17(Object a) {
        this.a = a;
    }
}
