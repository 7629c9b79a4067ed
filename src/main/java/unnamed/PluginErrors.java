package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The errors that Kotlin's serialization plugin raises from generated constructors. */
public final class PluginErrors {
    private PluginErrors() {
    }

    /** Throws the serialization error naming the fields of descriptor whose bits are set in goldenMask but not in seen. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
