package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/** Something launched that can be cancelled. */
interface CancellableJob {
    fun cancel(cause: CancellationException?)
}

/** The [job] of a flow launched by AppUtils.launchIn. */
class JobHandle(@JvmField val job: Job) : CancellableJob {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}
