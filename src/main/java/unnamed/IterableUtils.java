package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's iterable helpers as the compiled code calls them. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of [iterable] where it is a collection, else [defaultSize]. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
