/*
 * Reads text from a source and decodes it with the given serializer, using either a passed Json or
 * a shared default.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Created once and reused by every resolve call.
 */
val defaultScope = ChoiceSheet.createScope(JsonSettings.DEFAULT)

suspend fun <T> resolveAndApply(
    source: TextSource,
    serializer: KSerializer<T>,
    json: Json
): T? {
    val text = Reader.readSource(source)
    return json.decodeFromString(serializer, text)
}

suspend fun <T> resolve(
    source: TextSource,
    serializer: KSerializer<T>
): T? {
    return resolveAndApply(source, serializer, defaultScope)
}
