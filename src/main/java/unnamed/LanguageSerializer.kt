/*
 * Writes a Language as a six-element structure in a fixed index order: id, four strings, then the
 * alphabet through Alphabet's serializer. Reading accepts the elements in any order and marks each
 * index it sees as a bit in a mask. It passes that mask and the collected values to Language's
 * constructor. Any string or alphabet missing from the input reaches the constructor as null.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serial form of [Language]: its six fields by name, all required. */
class LanguageSerializer private constructor() : KSerializer<Language> {
    /**
     * Points at the companion's single descriptor so that both directions use the same element
     * indices.
     */
    override val descriptor: SerialDescriptor get() = LanguageSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Language) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.nativeName)
        encodeStringElement(descriptor, 2, value.englishName)
        encodeStringElement(descriptor, 3, value.code)
        encodeStringElement(descriptor, 4, value.country)
        encodeSerializableElement(descriptor, 5, Alphabet, value.alphabet)
    }

    override fun deserialize(decoder: Decoder): Language = decoder.decodeStructure(descriptor) {
        var seen = 0
        var id = 0
        // The array is sized 5 so that indices 1..4 can be stored directly; slot 0 is never used.
        val texts = arrayOfNulls<String>(5)
        var alphabet: Alphabet? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeIntElement(descriptor, 0)
                in 1..4 -> texts[index] = decodeStringElement(descriptor, index)
                5 -> alphabet = decodeSerializableElement(descriptor, 5, Alphabet)
                else -> throw SerializationException("Unknown index $index")
            }
            // For example, reading only id and code sets bits 0 and 3, so seen = 9.
            seen = seen or (1 shl index)
        }
        Language(seen, id, texts[1], texts[2], texts[3], texts[4], alphabet)
    }

    companion object {
        @JvmField
        val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Language") {
            // The order of these elements fixes the indices that serialize and deserialize use;
            // reordering them breaks both.
            element<Int>("id")
            element<String>("nativeName")
            element<String>("englishName")
            element<String>("code")
            element<String>("country")
            element("alphabet", Alphabet.descriptor)
        }

        @JvmField
        val INSTANCE = LanguageSerializer()
    }
}
