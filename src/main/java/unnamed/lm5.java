package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Obfuscated Kotlin standard-library helpers. */
public final class lm5 {
    private lm5() {
    }

    /** listOf(*elements). */
    public static <T> List<T> I1(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws the serialization's MissingFieldException naming the fields of [golden] that [seen] lacks. */
    public static void b2(int seen, int golden, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }
}
