package unnamed

/** Kind 9: the text of the main screen's chip at an index: "where to" first outside compact mode, then the [items]. */
class ys8(private val compact: Boolean, private val items: List<Any?>, private val kind: Int) : oj3 {
    override fun x(obj: Any?): Any? {
        val index = obj as Int
        if (!compact && index == 0) return mainScreenStrings().getString("to")
        return items.getOrNull(if (compact) index else index - 1)?.toString()
    }
}
