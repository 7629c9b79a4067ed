package unnamed;

/** The tail of a data class's toString, as SendComplain calls it. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the last value and the closing text, then builds the string. */
    public static String appendClosing(StringBuilder sb, String value, String closing) {
        return sb.append(value).append(closing).toString();
    }
}
