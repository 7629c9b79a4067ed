package unnamed

/** The chips of a chip row: told of a tap on the chip at an index. */
interface ChipRowAdapter {
    fun onChipClick(index: Int)
}
