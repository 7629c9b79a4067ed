package unnamed;

/** A set of default values; {@link #EMPTY} holds none (library piece, unidentified). */
public final class Defaults {
    public static final Defaults EMPTY = new Defaults();

    /** Read where Compose's Color companion is named; it carries no value. */
    public static final int classToken = 0;

    /** Two packed Compose colours are equal when their packed values are. */
    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    /** The packed colour as Compose's Color, for its toString. */
    public static Object colorToString(long color) {
        return CommonUtils.boxColor(color);
    }
}
