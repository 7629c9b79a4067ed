package unnamed

/** Stand-in (library interface): releases a set of slot ids. */
interface f16 {
    fun b(slotIds: l89)
}
