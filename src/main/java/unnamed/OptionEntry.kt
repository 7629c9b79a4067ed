package unnamed

/** One option in a list: the option, its [id] ([IdHolder]) and whether it is [selected]. */
class OptionEntry(@JvmField val option: Any, @JvmField val id: Any? = null, @JvmField val selected: Boolean = false)
