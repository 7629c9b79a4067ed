package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's {@code indexOf} on text, called as the compiler calls its default-argument form (the mask is ignored: every argument is given). */
public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
