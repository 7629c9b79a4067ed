package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import telsanix.all.TelsaNixApplication
import telsanix.client.address.custom.CustomAddressHostFragment
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/**
 * An address typed in by hand, for the route's point [index]: its street and house. It has no place
 * of its own, so it stands at the centre of the firm's area.
 */
class CustomAddressViewModel(val index: Int?, private val firm: Firm?) : ViewModel() {
    var street by mutableStateOf("")
    var house by mutableStateOf("")

    /** Why the address was refused. */
    var error by mutableStateOf<String?>(null)
        private set

    /** The point typed in, or null (and [error] says which fields are empty). */
    fun point(): GeoPoint? {
        val texts = Localizer.group("custom-address")
        val empty = CollectionUtils.nonNullList(
            if (StringChecks.isBlank(street)) texts.string("street") else null,
            if (StringChecks.isBlank(house)) texts.string("house") else null,
        )
        if (empty.isNotEmpty()) {
            error = texts.format("notAllFieldsFilled", "\n" + empty.joinToString("\n"))
            return null
        }
        val centre = (firm?.area as? PolygonBuilder)?.polygon?.centroid
        return GeoPoint(centre?.y ?: 0.0, centre?.x ?: 0.0, "${street.trim()}, ${house.trim()}")
    }

    companion object {
        /** The fragment-result key under which the point typed in goes back, with [INDEX]. */
        const val RESULT = "CustomAddressHostFragment::RESULT"
        const val INDEX = "SET_ADDRESS_INDEX"
    }
}

/** The factory of the custom-address view model; [fragment] hands it its "SET_ADDRESS_INDEX". */
class CustomAddressFactoryProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val index = fragment.arguments?.getInt(CustomAddressViewModel.INDEX, -1)?.takeIf { it >= 0 }
        val firm = (AppContext.context as TelsaNixApplication).component.firms().current()
        return viewModelFactory { initializer { CustomAddressViewModel(index, firm) } }
    }
}

/** The custom-address screen: street and house; done hands the point back to the screen that opened it. */
@Composable
fun CustomAddressScreen(fragment: CustomAddressHostFragment) {
    val viewModel = fragment.viewModelLazy.value as CustomAddressViewModel
    val texts = Localizer.group("custom-address")
    AppTheme {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            OutlinedTextField(viewModel.street, { viewModel.street = it }, Modifier.fillMaxWidth(), label = { Text(texts.string("street")) })
            OutlinedTextField(viewModel.house, { viewModel.house = it }, Modifier.fillMaxWidth(), label = { Text(texts.string("house")) })
            viewModel.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton({
                viewModel.point()?.let { point ->
                    fragment.setFragmentResult(CustomAddressViewModel.RESULT, bundleOf(CustomAddressViewModel.RESULT to point, CustomAddressViewModel.INDEX to viewModel.index))
                    fragment.findNavController().popBackStack()
                }
            }) { Text(Localizer.group("core-actions").string("ready")) }
        }
    }
}
