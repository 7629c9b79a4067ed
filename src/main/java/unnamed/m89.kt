package unnamed

/** Stand-in (library interface): an action run on a [pu4]. */
interface m89 {
    fun pu4.d()
}
