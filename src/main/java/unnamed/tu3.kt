package unnamed

/** Gives the tab bar's row of tabs. */
class tu3(private val bar: ScrollableTabBar) : () -> Any? {
    override fun invoke(): Any? = bar.itemContainer
}
