/*
 * Waits two seconds, asks the controller's repository to refresh the firm, and notifies
 * FirmController only when the result is true. A false result or a missing value throws, and the
 * catch below swallows every exception.
 */
package unnamed

import kotlinx.coroutines.delay

class FirmRefresher(private val controller: FirmController) {

    suspend fun refresh() {
        try {
            delay(2000)
            val refreshResult = controller.firmRepository.refreshFirm()
            val refreshed = refreshResult.getValueOrNull()

            // A null value means the result carries an error instead.
            if (refreshed != null) {
                if (refreshed) {
                    FirmController.onFirmRefreshed(controller)
                } else {
                    throw RuntimeException(
                        "Failed to refresh firm: result value is false"
                    )
                }
            } else {
                throw RuntimeException(
                    "Failed to refresh firm: ${refreshResult.getErrorOrNull()}"
                )
            }
        } catch (ioEx: Exception) {
            // ошибки обновления игнорируются
        }
    }
}
