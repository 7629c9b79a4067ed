package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Helpers that generated code calls. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Throws the serialization error naming the fields of descriptor whose bits are set in goldenMask but not in seen. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
