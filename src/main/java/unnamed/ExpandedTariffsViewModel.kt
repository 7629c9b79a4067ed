package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import telsanix.client.tariffs.expanded.ExpandedTariff

/**
 * The tariff cards of the main screen's order: each car class with its price for the route; choosing a card
 * selects its class for the order.
 */
class ExpandedTariffsViewModel(private val main: MainViewModel?) : ViewModel() {
    val isPreview = false
    val isAdditional = false

    /** The cards as the main screen prices them now. */
    fun tariffs(): List<ExpandedTariff> = main?.carClassesFlow?.value.orEmpty().map {
        ExpandedTariff(it.carClass.id, it.carClass.name, it.price?.value, it.carClass.id == main?.selectedCarClassFlow?.value?.id)
    }

    fun onCardSaveClick(tariff: ExpandedTariff) {
        main?.tariffsFlow?.value?.firstOrNull { it.id == tariff.id }?.let { main.selectedCarClassFlow.value = it }
    }

    fun onTariffCardClick(tariff: ExpandedTariff) = onCardSaveClick(tariff)

    /** Nothing to keep: the screen closes. */
    fun onBackButtonClick() {}

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { ExpandedTariffsViewModel(MainViewModel.active) } }
    }
}
