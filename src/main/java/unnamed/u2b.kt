package unnamed

/** Stand-in (play-services flags): [a] the default flags. */
object u2b {
    @JvmField
    val a: List<Any?> = emptyList()
}
