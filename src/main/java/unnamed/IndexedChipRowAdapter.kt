package unnamed

/** Chips of which one is selected; index 0 is the row's first position. */
interface IndexedChipRowAdapter : ChipRowAdapter {
    val selectedIndex: Int
}
