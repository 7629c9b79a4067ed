package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends a new push token of this device to the firm (`account/set/device_token`); a failure is only logged. */
class TokenUpdateTask(private val token: String, completion: Any?) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            ApiClient.ACCOUNT.setDeviceToken(1, token)
        } catch (e: Exception) {
            AppLogger.log("Ошибка отправки токена: $e", "Сервис Firebase", 2)
        }
    }
}
