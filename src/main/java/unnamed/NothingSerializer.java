package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Serializer for a type with no values: both directions always throw SerializationException.
 */
public final class NothingSerializer implements ValueSerializer {

    public static final NothingSerializer INSTANCE = new NothingSerializer();

    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        KotlinIntrinsics.checkParameterNotNull("decoder", decoder);
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // A non-Void value fails the cast and a null fails the check, so neither reaches the
        // SerializationException.
        Void value = (Void) obj;
        KotlinIntrinsics.checkParameterNotNull("encoder", encoder);
        KotlinIntrinsics.checkParameterNotNull("value", value);
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
