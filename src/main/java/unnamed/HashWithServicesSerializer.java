/*
 * Hands each serializer call on to the FirmServicesFormat singleton, so generated code that names
 * this class reads and writes FirmServices exactly as that format does.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of {@link FirmServices} (the firm directory), as generated code reaches it. */
public final class HashWithServicesSerializer implements KSerializer<FirmServices> {
    public static final HashWithServicesSerializer INSTANCE = new HashWithServicesSerializer();
    /**
     * Read once when the class loads, so getDescriptor returns this same object every time.
     */
    public static final SerialDescriptor descriptor = FirmServicesFormat.INSTANCE.getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public FirmServices deserialize(Decoder decoder) {
        return FirmServicesFormat.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, FirmServices value) {
        FirmServicesFormat.INSTANCE.serialize(encoder, value);
    }
}
