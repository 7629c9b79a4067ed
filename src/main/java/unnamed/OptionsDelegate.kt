package unnamed

import kotlinx.coroutines.CancellationException
import telsanix.all.TelsaNixApplication

/** The firm's options reply (`order/get/options_v2`), as the saved options' syncer names it. */
typealias ServiceOptionsResponse = FetchOptionsResult

/** One of the firm's order options, as the saved options' syncer names it. */
typealias ServiceOption = OrderOption

/**
 * The new order's options, kept on the device while the settings' "save selected options" is on:
 * [selectServiceOptions] makes options the order's and, when [save] is asked and the setting is on, keeps their ids;
 * [restore] loads the firm's options and gives the kept ones back to the next order ([SavedOptionsSyncer]).
 */
class OptionsDelegate(
    val settings: SettingsService = (AppContext.context as TelsaNixApplication).component.settings() as SettingsService,
    val storage: KeyValueStorage = defaultStorage(),
) {
    fun selectServiceOptions(options: List<ServiceOption>, save: Boolean) {
        val ids = options.map { it.id }
        OrderOptionsRepository.selectedIds.value = ids
        if (save && settings.isSaveOptionsEnabled().value) {
            storage.write("NewOrderServiceOptionsDelegate::savedOptionsIds", ids.joinToString(","))
        }
    }

    suspend fun restore() {
        val result = runCatching { ApiClient2().fetchOptions().data ?: FetchOptionsResult() }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        result.getOrNull()?.let { OrderOptionsRepository.options.value = it.options }
        SavedOptionsSyncer(this)(result)
    }
}
