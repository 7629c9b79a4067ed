package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Gives the dispatcher for blocking work. */
interface SchedulerProvider {
    val io: CoroutineDispatcher
}

/** [SchedulerProvider] on Dispatchers.IO. */
class IoScheduler(settings: SettingsService) : SchedulerProvider {
    override val io: CoroutineDispatcher = Dispatchers.IO
}
