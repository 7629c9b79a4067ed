package unnamed

/** Gives a [Catalog]. */
interface BonusRepository {
    fun getCatalog(): Catalog
}
