/*
 * Serializes Alphabet as a plain string holding its constant's name; the companion itself is the
 * serializer that serializer() returns.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The script of a [Language]; serialized by its name. */
enum class Alphabet {
    CYRILLIC,
    LATIN;

    companion object : KSerializer<Alphabet> {
        override val descriptor = PrimitiveSerialDescriptor("unnamed.Alphabet", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: Alphabet) = encoder.encodeString(value.name)

        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for a name that matches no
         * constant.
         */
        override fun deserialize(decoder: Decoder) = valueOf(decoder.decodeString())

        fun serializer(): KSerializer<Alphabet> = this
    }
}
