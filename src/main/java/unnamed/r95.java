/*
 * Singleton codec for long arrays. sizeOf gives the array length, toBuilder wraps an array in a
 * LongArrayBuffer, readElement appends one decoded long to that buffer, writeContent encodes
 * elements by index, and emptyCollection returns a new zero-length array.
 */
package unnamed;

public final class r95 extends PrimitiveArrayCodec {

    public static final r95 INSTANCE = new r95();

    public r95() {
        super(ga5.a);
    }

    @Override
    public final int sizeOf(Object collection) {
        long[] longArray = (long[]) collection;
        KotlinIntrinsics.checkParameterNotNull("<this>", longArray);

        return longArray.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builderObject, boolean checkIndex) {
        LongArrayBuffer builder = (LongArrayBuffer) builderObject;
        KotlinIntrinsics.checkParameterNotNull("builder", builder);

        long value = decoder.decodeLongElement(descriptor, index);
        // Capacity is ensured before the write because the write also advances position. Elements
        // are appended in arrival order, and the index argument is used only for decoding.
        ArrayBufferBase.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object collection) {
        long[] longArray = (long[]) collection;
        KotlinIntrinsics.checkParameterNotNull("<this>", longArray);

        return new LongArrayBuffer(longArray);
    }

    @Override
    public final Object emptyCollection() {
        return new long[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object collection, int size) {
        long[] longArray = (long[]) collection;
        KotlinIntrinsics.checkParameterNotNull("encoder", encoder);
        KotlinIntrinsics.checkParameterNotNull("content", longArray);

        // Encodes the first size elements; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException on the read, and size 0 encodes nothing.
        for (int i = 0; i < size; i++) {
            encoder.encodeLongElement(descriptor, i, longArray[i]);
        }
    }
}
