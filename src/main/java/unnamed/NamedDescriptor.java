/*
 * Builds kotlinx-serialization's ObjectSerializer once in the constructor and passes the
 * descriptor, encoding and decoding through to it unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/** The serializer of a Kotlin object under a serial name: kotlinx-serialization's ObjectSerializer, handed on to. */
public final class NamedDescriptor implements KSerializer<Object> {
    private final ObjectSerializer<Object> serializer;

    /**
     * The serial name and annotations make up the descriptor; objectInstance is the single value
     * that decoding yields.
     */
    public NamedDescriptor(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        this.serializer = new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Returns the same objectInstance on each call, so a decoded object keeps its identity.
        return serializer.deserialize(decoder);
    }
}
