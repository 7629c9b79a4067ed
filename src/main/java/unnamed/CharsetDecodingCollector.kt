package unnamed

import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

/** The collector of [CharsetDecodingFlow]: each serialization extension that comes down is asked to serialize [value], and its content goes on. */
class CharsetDecodingCollector(
    private val downstream: FlowCollector<Any?>,
    private val contentType: ContentType,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val value: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as KotlinxSerializationExtension).serialize(contentType, charset, typeInfo, this.value))
    }
}
