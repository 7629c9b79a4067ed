package unnamed

/**
 * The main screen's chips: [a] tabs; outside compact mode ([b] false) the first is the "where to"
 * chip and the [c] items follow it. A tap selects the chip.
 */
open class cc5(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: List<Any?>) : IndexedChipRowAdapter {
    override var selectedIndex = 0

    override fun onChipClick(index: Int) {
        selectedIndex = index
    }
}
