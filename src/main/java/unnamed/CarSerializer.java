/*
 * A kotlinx.serialization serializer for Car with three string elements, model, plate and color,
 * at indices 0 to 2. The descriptor is built once in the static block and drives both directions.
 * serialize writes the three fields in index order. deserialize accepts elements in whatever order
 * the decoder reports them, records each index it sees in a bitmask, and passes that mask and the
 * values to Car's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CarSerializer implements GeneratedSerializer {
    public static final CarSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CarSerializer carSerializer = new CarSerializer();
        INSTANCE = carSerializer;
        // The element count 3 must match the three addElement calls that follow. Passing false
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("telsanix.client.domain.orders.Car", carSerializer, 3);
        serialDescriptor.addElement("model", false);
        serialDescriptor.addElement("plate", false);
        serialDescriptor.addElement("color", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must match the element indices in the descriptor, and all three elements are
        // strings.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter("decoder", decoder);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The boolean result is ignored, so decoding always goes through the index loop below.
        beginStructure.decodeSequentially();
        String str = null;
        boolean z = true;
        int i = 0;
        String str2 = null;
        String str3 = null;
        while (z) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop, and any index outside 0..2
            // throws UnknownFieldException. Each element sets its own bit: model 1, plate 2, color
            // 4. For example, input carrying only model and color yields mask 5, and plate stays
            // null.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str3 = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            }
        }
        // endStructure has to follow the last element read so the decoder can finish the enclosing
        // structure.
        beginStructure.endStructure(descriptor2);
        return new Car(i, str3, str2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Car car = (Car) obj;
        Intrinsics.checkNotNullParameter("encoder", encoder);
        Intrinsics.checkNotNullParameter("value", car);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes fields in descriptor index order 0, 1, 2. No presence mask is needed on output
        // because every field is always written.
        beginStructure.encodeStringElement(descriptor2, 0, car.model);
        beginStructure.encodeStringElement(descriptor2, 1, car.plate);
        beginStructure.encodeStringElement(descriptor2, 2, car.color);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Car has no type parameters, so the shared empty array is returned.
        return GeneratedSerializerHelpers.EMPTY_SERIALIZERS;
    }
}
