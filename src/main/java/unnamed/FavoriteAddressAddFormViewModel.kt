/*
 * Runs the favourite-address form, from navigation to saving. openForm puts a
 * FavoriteAddressAddFormArgs into the destination's arguments under ARGS.
 * FavoriteAddressFormFactoryProducer reads those arguments back and builds the view model with the
 * app's AddressRepository. The view model wraps one AddressEditor: the screen collects the
 * editor's stateFlow, sends title and note edits through applyUpdate, and starts saves and deletes
 * through launchAction. A successful save or delete sets closed, and the screen then pops itself
 * off the back stack.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import telsanix.client.addresses.favorite.form.FavoriteAddressAddFormHostFragment
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.sevtaxi.pm.R

/** What the favourite-address form opens with: a new address of [type] at [point], or the stored [address]. */
data class FavoriteAddressAddFormArgs(val type: AddressType, val point: GeoPoint?, val address: FavoriteAddress?) : java.io.Serializable

/** The favourite-address form: one [AddressEditor] session; [closed] once saved or deleted. */
class FavoriteAddressAddFormViewModel(args: FavoriteAddressAddFormArgs, repository: AddressRepository) : ViewModel() {
    /**
     * This is Compose state, so the screen recomposes and leaves once it turns true; the editor's
     * second callback sets it too.
     */
    var closed by mutableStateOf(false)
        private set

    /** Why the last save or delete failed. */
    var error by mutableStateOf<String?>(null)
        private set

    /** Home and work keep their fixed titles. */
    val titleEditable = args.type == AddressType.Other

    /**
     * The first callback does nothing, and the second marks the form closed, so whatever the
     * editor runs it for also closes the screen.
     */
    internal val editor = AddressEditor(repository, args.type, args.point, args.address, {}, { closed = true })
    val state = editor.stateFlow

    /**
     * Edits go through the editor's applyUpdate instead of changing the collected state directly.
     */
    fun setTitle(text: String) = editor.applyUpdate { title = text }
    fun setNote(text: String) = editor.applyUpdate { note = text }

    fun save() = launchAction { editor.saveAddress() }
    fun delete() = launchAction { editor.deleteAddress() }

    /**
     * Runs in viewModelScope, so a save or delete still pending is cancelled when the view model
     * is cleared.
     */
    private fun launchAction(action: suspend () -> ServiceResult<Boolean>) {
        viewModelScope.launch {
            val result = action()
            // Overwritten on every result, so a successful attempt clears an earlier message to
            // null.
            error = result.errorOrNull?.message
            // Only a value of exactly true closes the form; a false or missing value leaves it
            // open with any error shown.
            if (result.valueOrNull == true) closed = true
        }
    }
}

/** The factory of the form's view model; [fragment] hands it the arguments it was opened with. */
class FavoriteAddressFormFactoryProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    @Suppress("DEPRECATION")
    override fun invoke(): ViewModelProvider.Factory {
        // The arguments are read when the factory is produced; a fragment with no arguments throws
        // here, and a different value under ARGS fails the cast.
        val args = fragment.requireArguments().getSerializable(ARGS) as FavoriteAddressAddFormArgs
        return viewModelFactory { initializer { FavoriteAddressAddFormViewModel(args, AddressRepository.instance) } }
    }

    companion object {
        /**
         * openForm writes the arguments under this same key, so both sides must keep it.
         */
        const val ARGS = "FavoriteAddressAddFormHostFragment::ARGS"
    }
}

/** Opens the form for [args] from the favourite-address list [fragment]. */
fun FavoriteAddressAddFormHostFragment.Companion.openForm(fragment: Fragment, args: FavoriteAddressAddFormArgs) =
    fragment.findNavController().navigate(R.id.action_favoriteAddressesListHostFragment_to_favoriteAddressAddFormHostFragment,
        bundleOf(FavoriteAddressFormFactoryProducer.ARGS to args))

/** The form: the title (home and work keep theirs), the address, a note; save while not stored, delete once stored. */
@Composable
fun FavoriteAddressAddFormScreen(fragment: FavoriteAddressAddFormHostFragment) {
    // Reading the lazy value creates the view model on first use, through the producer above.
    val viewModel = fragment.viewModelLazy.value as FavoriteAddressAddFormViewModel
    val state = viewModel.state.collectAsState().value
    val texts = Localizer.group("custom-address")
    // Keyed on Unit, the effect runs once when the closed branch enters composition, not again on
    // each recomposition.
    if (viewModel.closed) LaunchedEffect(Unit) { fragment.findNavController().popBackStack() }
    AppTheme {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // The title locks once the address is saved, and stays locked for home and work.
            OutlinedTextField(state.title, viewModel::setTitle, Modifier.fillMaxWidth(), label = { Text(texts.string("name")) },
                enabled = !state.isSaved && viewModel.titleEditable)
            Text(state.point.description.orEmpty(), Modifier.padding(vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
            if (state.entrance.isNotEmpty()) Text(state.entrance)
            OutlinedTextField(state.note, viewModel::setNote, Modifier.fillMaxWidth(), label = { Text(texts.string("comment")) }, enabled = !state.isSaved)
            viewModel.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Save shows only while the address is unsaved; delete follows the editor's showDelete
            // flag.
            if (!state.isSaved) TextButton(viewModel::save) { Text(Localizer.group("core-actions").string("save")) }
            if (state.showDelete) TextButton(viewModel::delete) { Text(Localizer.group("core-actions").string("delete")) }
        }
    }
}
