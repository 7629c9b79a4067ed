/*
 * Serializer for Nothing, a type that has no values. It exposes the library's Nothing descriptor,
 * and both encoding and decoding always throw SerializationException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NothingSerialDescriptor;

public final class NothingSerializer implements KSerializer {

    public static final NothingSerializer INSTANCE = new NothingSerializer();

    /**
     * A single shared descriptor instance is returned for every call.
     */
    public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinIntrinsics.checkParameterNotNull("decoder", decoder);
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast to Void fails with ClassCastException for any non-null value before the encoder
        // check runs.
        Void value = (Void) obj;
        KotlinIntrinsics.checkParameterNotNull("encoder", encoder);
        KotlinIntrinsics.checkParameterNotNull("value", value);
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
