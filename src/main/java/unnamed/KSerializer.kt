package unnamed

/** kotlinx.serialization's KSerializer, under the name the compiled Java uses. */
interface KSerializer<T> : kotlinx.serialization.KSerializer<T>
