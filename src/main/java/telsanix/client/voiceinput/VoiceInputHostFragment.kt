/*
 * Shows the Compose voice input screen inside a fragment. The input type is read through args
 * under the "MODE" key and passed to the view model Factory. The screen gets its text, preview
 * flag and error type from the view model and sends text edits, back and save actions to it.
 */
package telsanix.client.voiceinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.args

class VoiceInputHostFragment : Fragment() {

    /**
     * Read through the args delegate, which is given the key "MODE".
     */
    private val type: VoiceInputViewModel.InputType by args("MODE")

    private val viewModel: Lazy<VoiceInputViewModel>

    // View model scoped to this fragment, created on first access
    init {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The view model is scoped to this fragment's store. The Factory reads type only when the
        // view model is first created, which happens when setContent first runs.
        viewModel = createViewModelLazy(
            VoiceInputViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            { VoiceInputViewModel.Factory(type) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each handler is a method reference on the same view model instance.
                VoiceInputScreenContent(
                    isPreview = viewModel.value.isPreview,
                    text = viewModel.value.text,
                    onTextChange = viewModel.value::textChange,
                    voiceErrorType = viewModel.value.voiceErrorType,
                    onBackButtonClick = viewModel.value::closeScreen,
                    onSaveButtonClick = viewModel.value::saveText
                )
            }
        }
    }

    companion object

}
