package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs work on the local firms database in [scope], each block with [databaseScope]. */
class UploadCollector(private val databaseScope: DatabaseScope, private val scope: CoroutineScope) {
    fun collect(block: suspend (DatabaseScope) -> Unit): Job = scope.launch { block(databaseScope) }
}
