package unnamed;

/**
 * String building that the compiled toString methods share.
 */
public final class UtilityToCall {
    private UtilityToCall() {
    }

    public static String appendFloat(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
