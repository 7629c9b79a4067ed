package unnamed

/** The local firms database's queries (no file holds a schema for it): its table of firm ids, kept in memory. */
class FirmQueries {
    private val ids = LinkedHashSet<Int>()
    private var staged: MutableList<Int>? = null

    /** Adds [ids]; inside a transaction they are kept only once it ends without an error. */
    @Synchronized
    fun insertAll(ids: List<Int>) {
        staged?.addAll(ids) ?: this.ids.addAll(ids)
    }

    /** Runs [body]; what it inserts is kept all together when it returns, and dropped when it throws. */
    @Synchronized
    fun transaction(body: (FirmQueries) -> Unit) {
        val outer = staged
        val inserts = mutableListOf<Int>()
        staged = inserts
        try {
            body(this)
        } finally {
            staged = outer
        }
        insertAll(inserts)
    }
}
