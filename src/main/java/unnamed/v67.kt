package unnamed

/** Stand-in (library interface): maps an int. */
interface v67 {
    fun h(value: Int): Int
}
