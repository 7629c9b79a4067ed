/*
 * Renders the nearest places from the view model: its error with a retry button, a spinner while
 * no list is loaded yet, and otherwise one tappable row per place with its distance in metres. A
 * tap pops this screen and hands back a NearestServiceResult of the place's name and location
 * under NearestServicesViewModel.RESULT.
 */
package telsanix.client.nearestservices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.Navigation
import unnamed.Localizer
import unnamed.NearestServiceResult
import unnamed.NearestServicesViewModel

/** The places near the client, nearest first; the one picked goes back as the screen's result. */
@Composable
fun NearestServicesScreen(viewModel: NearestServicesViewModel) {
    val view = LocalView.current
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        val services = viewModel.services
        val error = viewModel.error
        // The error branch comes first, so an error hides any list loaded before it.
        when {
            error != null -> {
                Text(error)
                TextButton({ viewModel.load() }) { Text(Localizer.forModule("core-actions").getString("retry")) }
            }
            services == null -> CircularProgressIndicator()
            else -> services.forEach { service ->
                Text(
                    "${service.name} · ${service.distance} м",
                    Modifier.fillMaxWidth().clickable {
                        // The hosting fragment is taken from the view before the pop, and the
                        // result is set on it afterwards.
                        val fragment = view.findFragment<Fragment>()
                        Navigation.findNavController(view).popBackStack()
                        // The bundle key equals the result key, which is how the search screen's
                        // listener reads it back with getSerializable(key).
                        fragment.setFragmentResult(NearestServicesViewModel.RESULT,
                            bundleOf(NearestServicesViewModel.RESULT to NearestServiceResult(service.name, service.location)))
                    }.padding(vertical = 12.dp),
                )
            }
        }
    }
}
