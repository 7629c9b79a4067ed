package unnamed

/** Stand-in (Kotlin metadata ProtoBuf.Type): [l] whether it has an extension. */
interface no7 {
    fun l(extension: Any?): Boolean
}
