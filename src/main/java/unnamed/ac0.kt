package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The String serializer (kotlinx.serialization's own), under the name callers use. */
object ac0 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
