package unnamed

/** Told when the item at a position changes. */
interface EntranceRepository {
    fun onItemChanged(position: Int, item: Any?)
}
