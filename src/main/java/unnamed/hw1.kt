/*
 * Converts AuthorizeData to and from a structure of two strings, token at index 0 and phone at
 * index 1. Both directions use the one descriptor b, which descriptor returns, and serializer()
 * returns this object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of [AuthorizeData] (the deep link's token and phone), as the compiled class names it; [AuthorizeData.Companion]. */
object hw1 : KSerializer<AuthorizeData> {
    @JvmField
    val b: SerialDescriptor = buildClassSerialDescriptor("telsanix.client.domain.deeplinks.internal.DeepLinkServiceImpl.AuthorizeData") {
        // The order of these elements fixes the indices that deserialize and serialize use: token
        // is 0 and phone is 1.
        element<String>("token")
        element<String>("phone")
    }

    override val descriptor get() = b

    fun serializer(): KSerializer<AuthorizeData> = this

    override fun deserialize(decoder: Decoder): AuthorizeData = decoder.decodeStructure(b) {
        var seen = 0
        var token: String? = null
        var phone: String? = null
        while (true) {
            val index = decodeElementIndex(b)
            // An index other than 0 or 1 throws before its bit is set, and a repeated index
            // overwrites the value read before it.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> token = decodeStringElement(b, 0)
                1 -> phone = decodeStringElement(b, 1)
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
            // Sets the bit of each index read. Token then phone gives 1 then 3, and phone alone
            // gives 2. The mask goes to AuthorizeData with the values.
            seen = seen or (1 shl index)
        }
        AuthorizeData(seen, token, phone)
    }

    override fun serialize(encoder: Encoder, value: AuthorizeData) = encoder.encodeStructure(b) {
        encodeStringElement(b, 0, value.token)
        encodeStringElement(b, 1, value.phone)
    }
}
