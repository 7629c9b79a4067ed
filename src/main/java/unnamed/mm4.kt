package unnamed

import kotlinx.serialization.KSerializer

/** A serializer, as the compiled serialization annotations name it. */
interface mm4<T> : KSerializer<T>
