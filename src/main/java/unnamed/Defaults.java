package unnamed;

/** A set of default values; {@link #EMPTY} holds none (library piece, unidentified). */
public final class Defaults {
    public static final Defaults EMPTY = new Defaults();
}
