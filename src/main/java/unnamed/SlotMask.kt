package unnamed

/** A mask made of [slots], in order. */
class SlotMask(private val slots: List<MaskSlot>) : Mask, Iterable<MaskSlot> by slots {
    fun isEmpty(): Boolean = slots.isEmpty()
}
