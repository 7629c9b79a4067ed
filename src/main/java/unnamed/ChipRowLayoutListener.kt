package unnamed

/** Sizes the main screen's top gradient once the chip row is laid out (kind 0 of [ViewLayoutListener]). */
typealias ChipRowLayoutListener = ViewLayoutListener
