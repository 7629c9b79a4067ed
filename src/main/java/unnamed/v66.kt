package unnamed

/** Stand-in (library interface): gives a value of type [l63]. */
interface v66 {
    fun c(): l63
}
