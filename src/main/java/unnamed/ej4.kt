package unnamed

/** Stand-in (Kotlin metadata JvmProtoBuf): [g] the extension marking a raw type. */
object ej4 {
    @JvmField
    val g: Any = "isRaw"
}
