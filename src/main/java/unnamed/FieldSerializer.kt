package unnamed

import kotlinx.serialization.KSerializer

/** A serializer of one field of a generated model (the plugin's childSerializers entries). */
interface FieldSerializer<T> : KSerializer<T>
