package unnamed

import kotlinx.serialization.modules.SerializersModule

/** The serializers module that holds no serializer. */
object EmptySerializersModule {
    @JvmField
    val module: SerializersModule = kotlinx.serialization.modules.EmptySerializersModule()
}

object SerializersModuleHolder {
    @JvmField
    val empty = EmptySerializersModule
}
