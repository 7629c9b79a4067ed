package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/** Reads the data of an answer that carries a message (any JSON). */
object MessageSerializer : KSerializer<JsonElement> by JsonElement.serializer()
