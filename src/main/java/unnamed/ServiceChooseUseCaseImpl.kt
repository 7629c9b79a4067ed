package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The service choice over the app's firms ([FirmsService]): the directory as picker items and
 * storing the chosen firm. A directory firm's group name is its country, its category the city.
 */
class ServiceChooseUseCaseImpl(val repository: FirmsProvider) : IServiceChooseUseCase {

    /** The firms of the last successful load, null before it. */
    var cachedFirms: List<FirmItem>? = null
        private set

    override suspend fun loadFirms(forceReload: Boolean): ServiceResult<List<FirmItem>> =
        serviceResult { repository.loadFirms().map { it.toFirmItem() }.also { cachedFirms = it } }

    override fun firms(): List<FirmItem> = cachedFirms.orEmpty()

    override suspend fun confirmFirm(firmId: Int, serviceId: Int): ServiceResult<Boolean> =
        repository.loadFirm(firmId, serviceId)
}

/** The chosen firm as a picker item; null while none is chosen. */
fun FirmsProvider.currentFirm(): FirmItem? = current()?.toFirmItem()

/**
 * Chooses the directory firm [firmId] with service (branch) [serviceId]: its server comes from
 * `services/init_service`, then the firm is kept as the chosen one. False when the directory
 * lacks it or the server gives no answer.
 */
suspend fun FirmsProvider.loadFirm(firmId: Int, serviceId: Int): ServiceResult<Boolean> =
    withContext(Dispatchers.IO) {
        serviceResult {
            val firm = loadFirms().find { it.firmId == firmId && it.branchId == serviceId }
            val server = firm?.let { ApiClient2().initService(it.id, it.branchId) }
            if (server != null) {
                ServerSettings.select(ServerSettings(server.host, server.port))
                choose(firm)
            }
            server != null
        }
    }

private fun Firm.toFirmItem() =
    FirmItem(firmId, branchId, CountryItem(groupName), destinationPointId, category, name, contacts.phone)

/** [block]'s value, or the error it threw. */
private inline fun <T> serviceResult(block: () -> T): ServiceResult<T> =
    try {
        ServiceResult(block())
    } catch (e: Exception) {
        ServiceResult(ServiceResultError(ServiceError(e.message ?: e.toString(), e)))
    }
