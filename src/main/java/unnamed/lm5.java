package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated Kotlin standard-library helpers. */
public final class lm5 {
    private lm5() {
    }

    /** listOf(*elements). */
    public static <T> List<T> I1(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
