/*
 * Reads and writes the server envelope field by field. Decoding loops over whatever keys the
 * decoder reports, in any order, and notes each key in a bitmask. It then builds ApiResponse from
 * the values and the mask. Encoding always writes all four keys in index order, nulls included.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of the server's envelope [ApiResponse] `{"status", "id", "data", "message"}`, with [data]
 * read by [dataSerializer]; all four keys must be present (data and message may be null).
 */
class ApiResponseSerializer<T : Any>(dataSerializer: KSerializer<T>) : KSerializer<ApiResponse<T>> {
    /**
     * Both are wrapped as nullable so that a JSON null for data or message decodes to null instead
     * of failing.
     */
    private val data = dataSerializer.nullable
    private val message = String.serializer().nullable

    override val descriptor = buildClassSerialDescriptor("telsanix.client.webapi.core.TelsaNixJson", dataSerializer.descriptor) {
        // The element order here fixes the indices 0 to 3 that deserialize and serialize use;
        // reordering these lines would swap fields.
        element("status", String.serializer().descriptor)
        element("id", Int.serializer().descriptor)
        element("data", data.descriptor)
        element("message", message.descriptor)
    }

    override fun deserialize(decoder: Decoder): ApiResponse<T> = decoder.decodeStructure(descriptor) {
        var seen = 0
        var status: String? = null
        // Keys missing from the body leave these defaults: null for status, data and message, and
        // 0 for id.
        var id = 0
        var value: T? = null
        var text: String? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> status = decodeStringElement(descriptor, 0)
                1 -> id = decodeIntElement(descriptor, 1)
                2 -> value = decodeNullableSerializableElement(descriptor, 2, data)
                3 -> text = decodeNullableSerializableElement(descriptor, 3, message)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
            // Bit n marks element n as read; a body with only status and data sets bits 1 and 4,
            // giving 5, and all four keys give 15.
            seen = seen or (1 shl index)
        }
        ApiResponse(seen, status, id, value, text)
    }

    override fun serialize(encoder: Encoder, value: ApiResponse<T>) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.status)
        encodeIntElement(descriptor, 1, value.requestId)
        encodeNullableSerializableElement(descriptor, 2, data, value.data)
        encodeNullableSerializableElement(descriptor, 3, message, value.message)
    }

    /** What the envelope's serializer is made from: `ApiResponse.serializer(dataSerializer)`. */
    companion object {
        fun <T : Any> serializer(dataSerializer: KSerializer<T>): KSerializer<ApiResponse<T>> = ApiResponseSerializer(dataSerializer)
    }
}
