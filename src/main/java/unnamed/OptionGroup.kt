package unnamed

/** A group of order options ([type] "radio": one of them is to be chosen) and the ids of its options ([values]). */
class OptionGroup(@JvmField val id: Any, @JvmField val type: String, @JvmField val values: List<Int>)

/** An option's id. */
class IdHolder(@JvmField val value: Int)
