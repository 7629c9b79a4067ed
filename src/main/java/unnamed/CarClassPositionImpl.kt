package unnamed

/** The place of the selected item among a selector's items. */
class CarClassPositionImpl(val index: Int)
