/*
 * Serializes a Duration that holds one double element named value at index 0. The descriptor is
 * built once in the static block and used for both directions. Decoding loops over the element
 * indices the decoder reports, sets bit 1 when value arrives, and passes that mask and the value
 * to Duration's constructor. Encoding writes the single double.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DurationSerializer implements GeneratedSerializer {
    public static final DurationSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DurationSerializer durationSerializer = new DurationSerializer();
        INSTANCE = durationSerializer;
        // One element is declared. Passing false to addElement marks value as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calrarex.webservices.routes.impls.YandexRouteProvider.Duration", durationSerializer, 1);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child serializer is for a double, matching element 0.
        return new KSerializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter("decoder", decoder);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // If value never arrives, d stays 0.0 and the mask stays 0, and both are handed to the
        // constructor as they are.
        double d = 0.0d;
        boolean z = true;
        int i = 0;
        while (z) {
            // -1 (DECODE_DONE) ends the loop, and any index other than 0 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                d = beginStructure.decodeDoubleElement(descriptor2, 0);
                i |= 1;
            }
        }
        // Closes the structure after the last element so the decoder can consume its end.
        beginStructure.endStructure(descriptor2);
        return new Duration(i, d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Duration duration = (Duration) obj;
        Intrinsics.checkNotNullParameter("encoder", encoder);
        Intrinsics.checkNotNullParameter("value", duration);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeDoubleElement(descriptor2, 0, duration.value);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializerHelpers.EMPTY_SERIALIZERS;
    }
}
