package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/** Reads the data of an action's answer (any JSON). */
object ResultSerializer : KSerializer<JsonElement> by JsonElement.serializer()
