package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The empty list that a failed lookup answers (Kotlin's emptyList()). */
public final class EmptyResults {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyResults() {
    }
}
