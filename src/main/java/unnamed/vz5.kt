package unnamed

/** Stand-in (androidx NavGraph): [Z] the start destination id, [w] finds a node by id. */
class vz5 : tz5() {
    @JvmField
    var Z = 0
    val nodes = HashMap<Int, tz5>()

    fun w(id: Int, searchParents: Boolean): tz5? = nodes[id]
}
