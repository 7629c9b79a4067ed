/*
 * Reads and writes Driver as a raw JSON tree rather than field by field. Its descriptor is
 * JsonElement's, and both directions cast to the Json encoder or decoder, so it works only with
 * the JSON format. deserialize hands the tree to driverOf, which fills missing fields with
 * defaults. serialize writes the nested object that driverOf reads back. Fields outside that
 * object come back from driverOf as fixed values (Point2.ZERO, nulls, 0) whatever the Driver held.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A [Driver] in the firm server's JSON form: `{"id", "name", "phone", "rating", "photo", "car": {"brand", "model",
 * "color", "number"}}`; a photo path that is not a URL is one of the firm server's.
 */
class DriverSerializer private constructor() : KSerializer<Driver> {
    override val descriptor: SerialDescriptor get() = Companion.descriptor

    /**
     * With a non-JSON decoder the cast throws ClassCastException.
     */
    override fun deserialize(decoder: Decoder): Driver = driverOf((decoder as JsonDecoder).decodeJsonElement())

    override fun serialize(encoder: Encoder, value: Driver) {
        // The car's plate is written under "number", the key driverOf reads it from.
        val car = JsonObject(mapOf("brand" to JsonPrimitive(value.car.brand), "model" to JsonPrimitive(value.car.model),
            "color" to JsonPrimitive(value.car.color), "number" to JsonPrimitive(value.car.plate)))
        (encoder as JsonEncoder).encodeJsonElement(JsonObject(mapOf("id" to JsonPrimitive(value.id),
            "name" to JsonPrimitive(value.name), "phone" to JsonPrimitive(value.phone), "rating" to JsonPrimitive(value.rating),
            "photo" to JsonPrimitive(value.photoURL), "car" to car)))
    }

    companion object {
        @JvmField
        val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

        @JvmField
        val INSTANCE = DriverSerializer()

        @JvmStatic
        fun driverOf(json: JsonElement): Driver {
            // jsonObject throws if the element is not a JSON object.
            val o = json.jsonObject
            // A missing object, a missing key or a JSON null all give "". A key holding an object
            // or array throws.
            fun text(from: JsonObject?, key: String) = from?.get(key)?.jsonPrimitive?.contentOrNull.orEmpty()
            val car = o["car"] as? JsonObject
            // The photo is kept only when it is a JSON string; a number, a null or a missing key
            // gives null.
            val photo = o["photo"]?.jsonPrimitive?.takeIf { it.isString }?.content
            // A missing or non-integer id becomes 0, and a missing rating becomes 4.5. A photo
            // starting with "http" is kept as is, while any other path goes through HttpApi.url.
            // Car takes model, number, color and brand in that order.
            return Driver(
                o["id"]?.jsonPrimitive?.intOrNull ?: 0, text(o, "name"), text(o, "phone"), Point2.ZERO, null,
                if (photo == null || photo.startsWith("http")) photo else HttpApi.url(photo), 0, null, null,
                Car(text(car, "model"), text(car, "number"), text(car, "color"), text(car, "brand")),
                null, o["rating"]?.jsonPrimitive?.doubleOrNull ?: 4.5,
            )
        }
    }
}
