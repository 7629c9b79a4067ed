package unnamed;

/** The tail of a data class's toString, as UserProfile calls it (see {@link StringHelpers#appendClosing}). */
public final class StringUtil {
    private StringUtil() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String closing) {
        return StringHelpers.appendClosing(sb, value, closing);
    }

    public static String concatInt(String prefix, int value) {
        return StringBuilderHelper.concat(prefix, value);
    }
}
