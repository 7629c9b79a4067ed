package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The grammatical case a word is put in, e.g. the service's name in "order one more taxi". */
enum class GrammaticalCase(val key: String) { NOMINATIVE("serviceNameNominative"), ACCUSATIVE("serviceNameAccusative") }

/** The chosen firm's configuration as the order card reads it (null: none yet, every setting off). */
class ConfigurationService(private val firm: StateFlow<FirmConfiguration?>) {
    fun sliderPriceEnabled(): StateFlow<Boolean> = MutableStateFlow(firm.value?.showSliderPrice ?: false)

    fun sliderMinValue(): StateFlow<Int> = MutableStateFlow(firm.value?.sliderValueFrom ?: 0)

    companion object {
        @JvmField
        val DEFAULT = ConfigurationService(MutableStateFlow(null))
    }
}

/** The service's name (taxi, delivery …) in [case], from the texts of the module "core". */
@Suppress("UNUSED_PARAMETER")
fun localizedServiceName(service: ConfigurationService, case: GrammaticalCase): String = Localizer.forModule("core").localize(case.key)
