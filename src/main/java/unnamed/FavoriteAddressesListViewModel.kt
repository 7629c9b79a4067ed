package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import telsanix.client.addresses.favorite.form.FavoriteAddressAddFormHostFragment
import telsanix.client.addresses.favorite.list.FavoriteAddressesListHostFragment
import telsanix.client.onerowsearch.OneRowSearchScreenHostFragment
import telsanix.sevtaxi.pm.R

/** The favourite addresses of [repository]. */
class FavoriteAddressesListViewModel(repository: AddressRepository) : ViewModel() {
    val favorites = repository.favorites

    /** The types still free to add: home and work once each, others any number of times. */
    fun addableTypes(): List<AddressType> = AddressType.entries.filter { type ->
        type == AddressType.Other || favorites.value.none { it.type == type }
    }
}

/**
 * The favourite addresses: one opens its form; adding one of a type first searches its address
 * (the search opened from the list), then opens the form for it.
 */
@Composable
fun FavoriteAddressesListScreen(fragment: FavoriteAddressesListHostFragment) {
    val viewModel = fragment.viewModelLazy.value as FavoriteAddressesListViewModel
    val texts = Localizer.group("favorite-addresses")
    val favorites = viewModel.favorites.collectAsState().value
    AppTheme {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(texts.string("favoriteAddresses"), style = MaterialTheme.typography.headlineSmall)
            favorites.forEach { address ->
                Column(Modifier.fillMaxWidth().clickable {
                    FavoriteAddressAddFormHostFragment.openForm(fragment, FavoriteAddressAddFormArgs(address.type, null, address))
                }.padding(vertical = 12.dp)) {
                    Text(address.title, style = MaterialTheme.typography.titleMedium)
                    Text(address.point.description.orEmpty())
                }
            }
            viewModel.addableTypes().forEach { type ->
                TextButton({
                    val args = OneRowSearchArgs("", Localizer.localize("pointAddress"), SearchPointType.Last)
                    OneRowSearchScreenHostFragment.open(fragment, R.id.action_favoriteAddressesListHostFragment_to_one_row_search_nav_graph, false, args) { point ->
                        FavoriteAddressAddFormHostFragment.openForm(fragment, FavoriteAddressAddFormArgs(type, point, null))
                    }
                }) { Text(texts.string(TYPE_TEXTS.getValue(type))) }
            }
        }
    }
}

/** The text keys of the buttons that add a favourite of each type. */
private val TYPE_TEXTS = mapOf(AddressType.Home to "home", AddressType.Work to "job", AddressType.Other to "addAddress")
