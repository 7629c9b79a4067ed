package unnamed

/** Stand-in (library interface): compares an old and a new value. */
interface f97 {
    fun i(o: Any?, n: Any?): Boolean
}
