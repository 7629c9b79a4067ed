/*
 * Serializes boolean arrays element by element through one shared instance. Decoding wraps an
 * array in a BooleanArrayBuffer via toBuilder, then appends each decoded element to it. Encoding
 * writes the first size values in order.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArraySerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BooleanSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.H("<this>", array);
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder compositeDecoder, int index, Object obj, boolean checkIndex) {
        BooleanArrayBuffer builder = (BooleanArrayBuffer) obj;
        Intrinsics.H("builder", builder);
        boolean value = compositeDecoder.decodeBooleanElement(descriptor, index);
        // Capacity is grown before the write so that the slot at position exists in items.
        PrimitiveArrayBuffer.ensureCapacity(builder);
        int position = builder.position;
        // Post-increment: with position 3, the value lands in items[3] and position becomes 4.
        builder.position = position + 1;
        builder.items[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.H("<this>", array);
        return new BooleanArrayBuffer(array);
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object content, int size) {
        boolean[] values = (boolean[]) content;
        Intrinsics.H("encoder", encoder);
        Intrinsics.H("content", values);
        for (int index = 0; index < size; index++) {
            encoder.encodeBooleanElement(descriptor, index, values[index]);
        }
    }
}
