package unnamed

/** A chip row's chips ([a]) as the adapter of its [ScrollableTabBar]. */
class c73(@JvmField val a: ChipRowAdapter) : hw0
