/*
 * Serializes a RouteDuration as a structure with one double element named "value". The static
 * block creates the singleton and its descriptor before either is used. deserialize walks element
 * indices, records each field it has seen in a bitmask and passes that mask with the double to
 * RouteDuration. serialize writes the single double back at index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DurationSerializer2 implements GeneratedSerializer {
    public static final DurationSerializer2 INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DurationSerializer2 serializer = new DurationSerializer2();
        INSTANCE = serializer;
        // The element count of 1 must match the single addElement call below and the single child
        // serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calrarex.webservices.routes.impls.TwoGisRouteProvider.Duration", serializer, 1);
        // The false flag marks "value" as not optional.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        xn5.H("decoder", decoder);

        var descriptor = this.descriptor;
        var input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        int i = 0;
        double d = 0.0;
        boolean z = true;
        // Reads until decodeElementIndex returns -1. Index 0 reads the double and sets bit 0; any
        // other index throws UnknownFieldException, so extra fields are rejected rather than
        // skipped.
        while (z) {
            int i2 = input.decodeElementIndex(descriptor);
            if (i2 != -1) {
                if (i2 != 0) {
                    throw new UnknownFieldException(i2);
                }
                d = input.decodeDoubleElement(descriptor, 0);
                i |= 1;
            } else {
                z = false;
            }
        }
        input.endStructure(descriptor);
        // i is 1 when "value" was decoded and 0 when it was absent; in that case d is still 0.0.
        return new RouteDuration(i, d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RouteDuration value = (RouteDuration) obj;
        xn5.H("encoder", encoder);
        xn5.H("value", value);

        var descriptor = this.descriptor;
        var output = encoder.beginStructure(descriptor);
        // Index 0 matches the descriptor's only element and the index the decoder accepts.
        output.encodeDoubleElement(descriptor, 0, value.value);

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array because this type has no type parameters.
        return GeneratedSerializerHelpers.EMPTY_SERIALIZERS;
    }
}
