package unnamed

class FirmsUploader(private val ids: List<Int>) : suspend (DatabaseScope) -> Unit {

    override suspend fun invoke(scope: DatabaseScope) {
        val insertIds = { queries: FirmQueries -> queries.insertAll(ids) }
        // All ids go in one transaction, so either all are inserted or none are.
        scope.database.firmQueries.transaction { insertIds(it) }
    }
}
