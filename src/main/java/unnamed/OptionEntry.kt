package unnamed

/** One option in a list. */
class OptionEntry(@JvmField val option: Any)
