package unnamed

/** Stand-in (library interface): a callback without arguments. */
interface hu6 {
    fun g()
}
