package unnamed

/** Stand-in (kotlin-reflect ErrorUtils): [c] makes an error type. */
object bu2 {
    @JvmStatic
    fun c(kind: au2, vararg args: String): to4 = Error(kind, args.toList())

    /** A type that could not be read, with what was known of it. */
    class Error(val kind: au2, val args: List<String>) : to4
}
