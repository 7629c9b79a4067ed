/*
 * Hosts a Compose dialog inside a fragment. The fragment's view is a ComposeView whose dialog
 * holds a box 85% of the width wide, with 14 dp rounded corners, that contains the SetHousePrompt.
 * The prompt receives the fragment-scoped SetHouseViewModel and a callback that pops the
 * navigation back stack, which is how the prompt closes the host. The empty companion object lets
 * the extensions below hang zeroSize and open off the class name, and open navigates to the host
 * through the calling fragment's NavController.
 */
package telsanix.client.main.sethouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import unnamed.ComposeUtils
import unnamed.SetHouseViewModel
import unnamed.SetHousePrompt
import androidx.navigation.fragment.findNavController

import telsanix.sevtaxi.pm.R

class SetHouseDialogHostFragment : Fragment() {
    /**
     * Scoped to this fragment with its default factory, so the same model survives configuration
     * changes while the fragment stays on the back stack.
     */
    private val viewModel: SetHouseViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // The dismiss request is handled with an empty lambda, so closing goes through the
                // prompt's callback below.
                telsanix.client.views.createDialog(onDismissRequest = {
                }, content = {
                    ComposeUtils.Content(
                        content = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.85f)
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(ComposeUtils.getColorRes(R.color.colorLightBackground))) {
                                Column(modifier = Modifier.fillMaxWidth()) {
                                    // Popping the back stack removes this host fragment, and with
                                    // it the dialog.
                                    SetHousePrompt(viewModel) { findNavController().popBackStack() }

                                }
                            }
                        }
                    )
                })

            }
        }
    }

    /**
     * Left empty so that the extension property and function below have a receiver.
     */
    companion object
}

/** The companion, under the name its callers use. */
val SetHouseDialogHostFragment.Companion.zeroSize: SetHouseDialogHostFragment.Companion get() = this

/** Opens the house prompt by [actionId] from [fragment]. */
fun SetHouseDialogHostFragment.Companion.open(actionId: Int, fragment: Fragment) = fragment.findNavController().navigate(actionId)
