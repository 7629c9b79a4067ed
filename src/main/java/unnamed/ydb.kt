package unnamed

/** Stand-in (play-services flag): [b] the flag's value. */
class ydb(private val value: Long) {
    fun b(): Any = value

    companion object {
        @JvmField
        val x = ydb(0L)
    }
}
