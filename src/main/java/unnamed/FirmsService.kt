package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

/**
 * The app's source of firms: the directory through [repository], and the chosen firm, kept in
 * preferences by its id. Choosing a firm selects its own server (ServerSettings) for later calls.
 */
class FirmsService(
    private val repository: FirmDataSource,
    private val settings: SettingsService,
    network: NetworkModule,
    analytics: Analytics,
    installer: InstallerInfo,
) : FirmsProvider {
    private val storage = defaultStorage()

    private val chosenFlow = MutableStateFlow<Firm?>(null)

    override val chosen: StateFlow<Firm?> = chosenFlow

    override fun current(): Firm? = chosenFlow.value

    override suspend fun loadFirms(): List<Firm> = repository.groupFirmsByKey()

    override suspend fun firmsNear(point: Point): List<Firm> = repository.fetchNearbyFirms(point)

    override suspend fun chosenFirm(): Firm? {
        chosenFlow.value?.let { return it }
        val id = storage.getString(CHOSEN_ID)?.toIntOrNull() ?: return null
        val firm = loadFirms().firstOrNull { it.id == id } ?: return null
        selectServer(firm)
        chosenFlow.value = firm
        return firm
    }

    override suspend fun choose(firm: Firm) {
        selectServer(firm)
        // An account belongs to one firm's server: another firm signs it out.
        val previous = storage.getString(CHOSEN_ID)?.toIntOrNull()
        if (previous != null && previous != firm.id) AccountEvents.instance.update(null)
        storage.putString(CHOSEN_ID, firm.id.toString())
        chosenFlow.value = firm
        keepFirmMap(firm)
    }

    override suspend fun choose(firmId: Int, serviceId: Int): Boolean {
        val firm = loadFirms().firstOrNull { it.firmId == firmId && it.serviceId == serviceId } ?: return false
        choose(firm)
        return true
    }

    override fun clearChoice() {
        storage.remove(CHOSEN_ID)
        ServerSettings.select(null)
        chosenFlow.value = null
    }

    private suspend fun selectServer(firm: Firm) {
        ServerSettings.select(null)
        val server = ApiClient2.primary.initService(firm.serviceId, firm.firmId)
            ?: throw IllegalStateException("init_service gave no server for ${firm.name}")
        ServerSettings.select(ServerSettings(server.host, server.port))
        server.configuration?.let { settings.applyFirmConfiguration(FirmConfigurations.read(it)) }
    }

    /**
     * The chosen firm's map type from the directory becomes the preferred map, unless the user chose one: a preferred
     * map that is the last firm's map (kept as the preferred one too) follows the firm.
     */
    private fun keepFirmMap(firm: Firm) {
        val name = (settings.repository as? SettingsLoader)?.mobileMaps?.get(DataKey(firm.firmId, firm.branchId)) ?: return
        val map = SettingsService.mapProviderOf(name, "")
        val lastFirmMap = storage.getString(FIRM_MAP)
        storage.putString(FIRM_MAP, Json.encodeToString(MapProvider.serializer(), map))
        val preferred = settings.loadPreferredMap()
        if (preferred == null || Json.encodeToString(MapProvider.serializer(), preferred) == lastFirmMap) settings.preferredMap.value = map
    }

    private companion object {
        const val CHOSEN_ID = "FirmsService::chosenFirmId"
        const val FIRM_MAP = "SettingsServiceImpl::preferredFirmMap"
    }
}
