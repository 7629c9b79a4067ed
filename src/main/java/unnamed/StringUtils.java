package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the compiled Kotlin code (kotlin.text), for Java callers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** {@code text} with every {@code oldChar} replaced by {@code newChar}. */
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
