package unnamed

/** Stand-in (play-services flag holder): [n] gives the flags. */
class wdb {
    fun n(): Any = ydb.x

    companion object {
        @JvmField
        val d = wdb()
    }
}
