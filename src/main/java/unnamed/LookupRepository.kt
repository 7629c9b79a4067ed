package unnamed

/** Gives the neighbours of a node in a graph walk (kotlin-reflect's DFS.Neighbors). */
interface LookupRepository {
    fun getNeighbors(current: Any?): Iterable<*>
}
