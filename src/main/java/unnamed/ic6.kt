package unnamed

/** Stand-in (library interface): tells a permission's status. */
interface ic6 {
    fun e(permission: String): s67
}
