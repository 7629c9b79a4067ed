/*
 * Writes and reads PlayedSounds as a structure of two optional boolean elements, carFoundPlayed at
 * index 0 and carArrivedPlayed at index 1, both described by the shared companion descriptor that
 * the instance property returns.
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

/** The serial form of [PlayedSounds]: its two flags by name, both optional (false when absent). */
class PlayedSoundsSerializer private constructor() : KSerializer<PlayedSounds> {
    override val descriptor: SerialDescriptor get() = PlayedSoundsSerializer.descriptor

    /**
     * Each flag is written when it is true or when the format asks for defaults; a false flag is
     * otherwise left out and reads back as false.
     */
    override fun serialize(encoder: Encoder, value: PlayedSounds) = encoder.encodeStructure(descriptor) {
        // A flag at its default (false) is written only where the format asks for defaults.
        if (shouldEncodeElementDefault(descriptor, 0) || value.carFoundPlayed) encodeBooleanElement(descriptor, 0, value.carFoundPlayed)
        if (shouldEncodeElementDefault(descriptor, 1) || value.carArrivedPlayed) encodeBooleanElement(descriptor, 1, value.carArrivedPlayed)
    }

    override fun deserialize(decoder: Decoder): PlayedSounds = decoder.decodeStructure(descriptor) {
        var seen = 0
        val flags = BooleanArray(2)
        while (true) {
            // The decoder yields element indices in any order until DECODE_DONE; any index other
            // than 0 or 1 throws.
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0, 1 -> flags[index] = decodeBooleanElement(descriptor, index)
                else -> throw SerializationException("Unknown index $index")
            }
            // Each decoded index sets its bit, so reading only carArrivedPlayed gives seen = 2
            // (binary 10), and the constructor gets that mask along with both flags, an unread
            // flag left false.
            seen = seen or (1 shl index)
        }
        PlayedSounds(seen, flags[0], flags[1])
    }

    companion object {
        @JvmField
        val descriptor: SerialDescriptor = buildClassSerialDescriptor("telsanix.client.domain.orders.internal.sounds.OrderSoundsPlayerImpl.PlayedSounds") {
            element<Boolean>("carFoundPlayed", isOptional = true)
            element<Boolean>("carArrivedPlayed", isOptional = true)
        }

        @JvmField
        val INSTANCE = PlayedSoundsSerializer()
    }
}
