package unnamed

import kotlinx.coroutines.CancellationException

/** Keeps the chosen firm up to date: [firmRepository] refreshes it (FirmRefresher runs that), then the client's settings follow. */
class FirmController(val firmRepository: Repository, private val settings: SettingsService) {

    /** Refreshes the chosen firm of [firms]. */
    class Repository(private val firms: FirmsProvider) {
        /**
         * Starts the chosen firm on the server again (`services/init_service`), which gives its server and
         * configuration anew: true when done, false when no firm is chosen, an error when the call fails.
         */
        suspend fun refreshFirm(): ServiceResult<Boolean> = try {
            val firm = firms.current()
            if (firm != null) firms.choose(firm)
            ServiceResult(firm != null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            toError(ServiceError(e.message ?: e.toString(), e))
        }
    }

    companion object {
        /** The firm was refreshed: the signed-in client's settings are read again from its server. */
        @JvmStatic
        fun onFirmRefreshed(controller: FirmController) = controller.settings.reloadSettings()
    }
}
