/*
 * Builds the route search: one text field per entry of the view model's texts, with the focused
 * one taking keyboard focus. Below them are three buttons, for voice input, nearest places and a
 * hand-typed address, and a scrolling list of matches. Each button first registers a fragment
 * result listener on this fragment's parent manager and then navigates, so the other screen's
 * answer comes back here. Picking a place or an address ends the same way: a pair of the focused
 * field's route position and a GeoPoint is set under OneRowSearchViewModel.RESULT, and this screen
 * is popped.
 */
package telsanix.client.onerowsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.Navigation
import unnamed.OneRowSearchViewModel
import unnamed.AddressRepository
import unnamed.CustomAddressViewModel
import androidx.compose.runtime.collectAsState
import unnamed.NearestServiceResult
import unnamed.NearestServicesViewModel
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import unnamed.Localizer
import androidx.compose.material3.TextButton
import telsanix.client.voiceinput.VoiceInputViewModel
import telsanix.sevtaxi.pm.R

/**
 * The route's start and end fields, the one that had the focus focused, and the addresses found for the
 * text typed last. Picking one hands it back with the field's route position and closes the screen.
 */
@Composable
fun OneRowSearchScreen(viewModel: OneRowSearchViewModel) {
    val view = LocalView.current
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        viewModel.texts.forEachIndexed { field, text ->
            val focus = remember { FocusRequester() }
            OutlinedTextField(
                text, { viewModel.onTextChanged(field, it) }, Modifier.fillMaxWidth().focusRequester(focus),
                placeholder = { Text(viewModel.hints[field]) }, singleLine = true
            )
            // LaunchedEffect(Unit) fires once each time this branch enters composition, so focus
            // moves when the view model's focused index changes to this field.
            if (field == viewModel.focused) LaunchedEffect(Unit) { focus.requestFocus() }
        }
        TextButton({
            // The words heard fill the field typed in last.
            val fragment = view.findFragment<Fragment>()
            // Registered before navigating, with the fragment as lifecycle owner. A second tap
            // replaces the earlier listener for the same key instead of adding another.
            fragment.parentFragmentManager.setFragmentResultListener(VoiceInputViewModel.RESULT, fragment) { key, result ->
                viewModel.onTextChanged(viewModel.focused, result.getString(key).orEmpty())
            }
            Navigation.findNavController(view).navigate(R.id.action_oneRowSearchScreenHostFragment_to_voiceInputHostFragment, bundleOf("MODE" to VoiceInputViewModel.InputType.Address))
        }) { Text(Localizer.localize("voiceInput")) }
        TextButton({
            // The place picked among the nearest is picked for the field typed in last.
            val fragment = view.findFragment<Fragment>()
            fragment.parentFragmentManager.setFragmentResultListener(NearestServicesViewModel.RESULT, fragment) { key, result ->
                @Suppress("DEPRECATION") val place = result.getSerializable(key) as NearestServiceResult
                // The place's name becomes the point's description.
                val point = GeoPoint(place.location.latitude, place.location.longitude, place.name)
                fragment.setFragmentResult(OneRowSearchViewModel.RESULT, bundleOf(OneRowSearchViewModel.RESULT to (viewModel.focusedPosition() to point)))
                // The nearest-places screen has already popped itself, so this pop closes the
                // search screen too.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            Navigation.findNavController(view).navigate(R.id.action_oneRowSearchScreenHostFragment_to_nearestServicesHostFragment)
        }) { Text(Localizer.localize("nearestServices")) }
        TextButton({
            // The address typed in by hand is picked for the field typed in last.
            val fragment = view.findFragment<Fragment>()
            fragment.parentFragmentManager.setFragmentResultListener(CustomAddressViewModel.RESULT, fragment) { key, result ->
                @Suppress("DEPRECATION") val point = result.getSerializable(key) as GeoPoint
                fragment.setFragmentResult(OneRowSearchViewModel.RESULT, bundleOf(OneRowSearchViewModel.RESULT to (viewModel.focusedPosition() to point)))
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
            // The custom address screen gets the focused field's index under
            // CustomAddressViewModel.INDEX.
            Navigation.findNavController(view).navigate(R.id.action_oneRowSearchScreenHostFragment_to_customAddressHostFragment, bundleOf(CustomAddressViewModel.INDEX to viewModel.focused))
        }) { Text(Localizer.group("custom-address").string("customAddress")) }
        // Weight 1f gives the list the height left under the fields and buttons, and the list
        // scrolls within it.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // The reason's enum name is the string key in the main module.
            viewModel.emptyReason?.let { Text(Localizer.forModule("main").getString(it.name)) }
            // With nothing typed, the favourite addresses are offered.
            val favorites = if (viewModel.favoriteAddressesEnabled && viewModel.texts[viewModel.focused].isBlank())
                // Favourites are shown with their title prefixed, e.g. "Home: Main St 1", but each
                // pair keeps the original point, so the result carries the plain description.
                AddressRepository.instance.favorites.collectAsState().value.map { it.point.copy(description = "${it.title}: ${it.point.description}") to it.point } else emptyList()
            (favorites + viewModel.results.map { it to it }).forEach { (shown, point) ->
                Text(
                    shown.description.orEmpty(),
                    Modifier.fillMaxWidth().clickable {
                        // This is the same pair as the buttons' results, the focused field's route
                        // position and the point, set before the pop.
                        view.findFragment<Fragment>().setFragmentResult(
                            OneRowSearchViewModel.RESULT,
                            bundleOf(OneRowSearchViewModel.RESULT to (viewModel.focusedPosition() to point))
                        )
                        Navigation.findNavController(view).popBackStack()
                    }.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
