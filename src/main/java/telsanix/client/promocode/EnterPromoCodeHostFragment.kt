/*
 * Hosts the promo-code entry screen as a Compose view inside a fragment. The NEW_PROMO_CODE_SYSTEM
 * argument defaults to false when absent. It is passed both to the view model factory and to the
 * composable content, so the view model and the UI work from the same flag.
 */
package telsanix.client.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.EnterPromoCodeViewModel
import unnamed.EnterPromoCodeViewModelFactory
import unnamed.EnterPromoFragmentContent
import unnamed.FragmentArgument

class EnterPromoCodeHostFragment : Fragment() {

    private val newPromoCodeSystem: Boolean by FragmentArgument("NEW_PROMO_CODE_SYSTEM", false)

    /**
     * viewModels scopes the view model to this fragment, and the factory runs only when no stored
     * instance exists. The flag read at first creation therefore stays in effect across
     * configuration changes.
     */
    private val viewModel: EnterPromoCodeViewModel by viewModels {
        EnterPromoCodeViewModelFactory(newPromoCodeSystem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Lets the Compose view apply system window insets as padding.
            fitsSystemWindows = true
            setContent {
                EnterPromoFragmentContent(
                    viewModel = viewModel,
                    newPromoCodeSystem = newPromoCodeSystem
                )
            }
        }
    }

    companion object
}
