package unnamed

class FirmsUploader(private val ids: List<Int>) : suspend (DatabaseScope) -> Unit {

    /** The form compiled callers use (ListUpdateCoroutine), with the completion a suspend lambda's frame takes. */
    constructor(ids: List<Int>, completion: kotlin.coroutines.Continuation<*>?) : this(ids)

    override suspend fun invoke(scope: DatabaseScope) {
        val insertIds = { queries: FirmQueries -> queries.insertAll(ids) }
        // All ids go in one transaction, so either all are inserted or none are.
        scope.database.firmQueries.transaction { insertIds(it) }
    }
}
