package unnamed

/** Stand-in: [a] the name of the annotation that marks platform-dependent declarations. */
object g97 {
    @JvmField
    val a: Any = "kotlin.internal.PlatformDependent"
}
