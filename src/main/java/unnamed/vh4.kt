package unnamed

/** Stand-in: the delegated properties of a Kotlin class (none). */
object vh4 {
    @JvmField
    val S: Array<Any?> = arrayOfNulls(0)
}
