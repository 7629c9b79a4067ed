/*
 * Reads and writes FirmServices as an object with a string "hash" and a nullable list "firms" of
 * FirmDto, each element handled by ServiceSerializer. deserialize takes fields in any order until
 * DECODE_DONE and records which ones appeared, while serialize writes both fields in order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** How [FirmServices] is read and written, the firm directory `{"hash": String, "firms": [FirmDto] or null}`. */
object FirmServicesFormat : KSerializer<FirmServices> {
    /**
     * The nullable wrapper lets "firms": null decode as a null list instead of failing.
     */
    private val firms = ListSerializer(ServiceSerializer).nullable

    /**
     * Element order fixes the indices both methods use: hash is 0, firms is 1.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("telsanix.client.webapi.models.TelsaNixFirmApiModelV2") {
        element("hash", String.serializer().descriptor)
        element("firms", firms.descriptor)
    }

    override fun deserialize(decoder: Decoder): FirmServices = decoder.decodeStructure(descriptor) {
        var seen = 0
        var hash: String? = null
        var list: List<FirmDto>? = null
        // A field that never arrives stays null and its bit stays clear.
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> hash = decodeStringElement(descriptor, 0)
                1 -> list = decodeNullableSerializableElement(descriptor, 1, firms)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
            // Bits record the fields read. For example, hash then firms gives 1 | 2 = 3, and firms
            // alone gives 2. DECODE_DONE leaves the loop before this shift, and unknown indices
            // throw first.
            seen = seen or (1 shl index)
        }
        FirmServices(seen, hash, list)
    }

    override fun serialize(encoder: Encoder, value: FirmServices) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.hash)
        encodeNullableSerializableElement(descriptor, 1, firms, value.firms)
    }
}
