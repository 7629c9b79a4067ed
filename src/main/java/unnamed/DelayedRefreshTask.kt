package unnamed

import kotlinx.coroutines.delay

/**
 * Через 60 секунд запускает фоновую задачу хранилища, если сессия активна.
 */
class DelayedRefreshTask {
    suspend fun run() {
        delay(60000)
        // Checked after the delay, so a session ended meanwhile skips the task.
        if (AppSession.isActive) {
            val store = AppSession.component.store
            BackgroundTasks.execute(StoreTask(store, 0))
        }
    }
}
