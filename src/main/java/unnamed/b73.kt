package unnamed

/** The chips of a chip row: told of a tap on the chip at an index. */
interface b73 {
    fun onChipClick(index: Int)
}
