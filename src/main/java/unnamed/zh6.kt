package unnamed

/** Stand-in (library interface): maps an int. */
interface zh6 {
    fun f(value: Int): Int
}
