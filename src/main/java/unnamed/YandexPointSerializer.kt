/*
 * A hand-written kotlinx.serialization serializer for YandexPoint, with one string element, pos.
 * serialize writes that element. deserialize reads elements until the decoder reports it is done.
 * Both use the descriptor built once in the companion.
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

/** The serial form of [YandexPoint]: its one required string, "pos". */
class YandexPointSerializer private constructor() : KSerializer<YandexPoint> {
    override val descriptor: SerialDescriptor get() = YandexPointSerializer.descriptor

    override fun serialize(encoder: Encoder, value: YandexPoint) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.pos)
    }

    override fun deserialize(decoder: Decoder): YandexPoint = decoder.decodeStructure(descriptor) {
        var seen = 0
        var pos: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // Bit 0 of seen records that pos was read; a repeated pos keeps the last value and
                // leaves the bit set.
                0 -> { pos = decodeStringElement(descriptor, 0); seen = seen or 1 }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The constructor receives the presence bits along with pos, which stays null when the
        // input had no pos; any other element index throws SerializationException.
        YandexPoint(seen, pos)
    }

    companion object {
        @JvmField
        val descriptor: SerialDescriptor = buildClassSerialDescriptor("telsanix.client.webapi.models.yandexsearch.YandexPoint") {
            element<String>("pos")
        }

        @JvmField
        val INSTANCE = YandexPointSerializer()
    }
}
