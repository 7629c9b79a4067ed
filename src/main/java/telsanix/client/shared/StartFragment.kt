/*
 * Drives the startup screen: it shows a progress or error state and sends every command from its
 * view model through handleCommand, which navigates, loads, or finishes the activity. The events
 * flow and the state flow are both collected while the view is at least STARTED. The retry and
 * back actions feed the same dispatcher. Load and reload run in a coroutine kept in collectJob,
 * and reload, exit and the authorized transition cancel that job first. The destination listener
 * is registered in onCreate and removed in onDestroy, so it spans the fragment's whole life rather
 * than its view's.
 */
package telsanix.client.shared

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AppState
import unnamed.BackPressHandler
import unnamed.CornerRadii
import unnamed.LogJournal
import unnamed.RoundedBackground
import unnamed.StartCommand
import unnamed.StartCommands
import unnamed.StartDestinationListener
import unnamed.StartErrorCommand
import unnamed.StartNavigation
import unnamed.StartViewModel
import unnamed.StartViewModelFactory
import unnamed.dpToPx
import unnamed.logoForFlavor
import unnamed.navigateTo
import telsanix.client.shared.ui.android.databinding.FragmentStartBinding
import telsanix.sevtaxi.pm.R

class StartFragment : Fragment(R.layout.fragment_start), BackPressHandler {

    val binding: FragmentStartBinding by viewBinding(FragmentStartBinding::bind)
    val viewModel: StartViewModel by viewModels {
        StartViewModelFactory(this)
    }
    private var collectJob: Job? = null

    init {
        // Activity result registration has to happen before the fragment is created, which is why
        // it sits in the initializer; each result is handed to the view model.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onActivityResult(result)
        }
    }

    /** One navigation listener for the fragment's life: it keeps the label of the last screen while others cover this one. */
    private val destinationListener = StartDestinationListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added here and removed in onDestroy, so the listener is attached exactly once per
        // fragment instance even when the view is recreated.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    override fun onDestroy() {
        findNavController().removeOnDestinationChangedListener(destinationListener)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Setup
        val events = viewModel.events
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so commands are handled only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { command -> handleCommand(command) }
            }
        }
        binding.errorContainerGroup.isVisible = false
        // requireNotNull throws when the flavor or its name is null. For the "ztaxidelivery"
        // flavor the progress bar keeps its layout visibility.
        if (requireNotNull(AppState.flavor?.name) != "ztaxidelivery") {
            binding.startProgressBar.isVisible = true
        }
        // The 12 dp radius is converted to pixels once and used for all four corners of the
        // content background.
        val radius = dpToPx(12.0f)
        binding.contentContainer.background =
            RoundedBackground(R.color.colorLightBackground, CornerRadii(radius, radius, radius, radius))
                .createDrawable()
        binding.logoImage.setImageDrawable(logoForFlavor(requireNotNull(AppState.flavor?.name)))

        // Listeners
        binding.callDispatcherButton.setOnClickListener {
            viewModel.callDispatcher()
        }
        binding.retryButton.setOnClickListener {
            // Retry goes through handleCommand, so it first pops back to this screen and then
            // cancels any running load before reloading.
            handleCommand(StartCommands.reload)
        }

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each value of the state flow is treated as a command, exactly like the events.
                state.collect { command -> handleCommand(command) }
            }
        }
        logScreenEvent("Вызов инициализации модели в onViewCreated")
        // Runs on every onViewCreated, so a recreated view asks the model to initialize again.
        viewModel.initialize(true)
    }

    override fun onBackPressed(): Boolean {
        handleCommand(StartCommands.exit)
        // Exit finishes the activity inside handleCommand; false is returned regardless.
        return false
    }

    fun handleCommand(command: StartCommand) {
        // Return to this screen first if another destination is on top of it
        if (findNavController().currentDestination?.label != "StartFragment") {
            // Any navigation the model was holding is dropped. popBackStack with inclusive false
            // then keeps startFragment on the stack and removes only what is above it.
            viewModel.pendingNavigation = null
            findNavController().popBackStack(R.id.startFragment, false)
        }
        // Singleton commands are matched by equality, and then StartNavigation and
        // StartErrorCommand are matched by type; any other command only triggers the pop above.
        if (command == StartCommands.exit) {
            collectJob?.cancel()
            requireActivity().finish()
        } else if (command == StartCommands.load) {
            // Load does not cancel an earlier job, so two loads can run together and collectJob
            // keeps only the latest.
            collectJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.load()
            }
        } else if (command == StartCommands.reload) {
            collectJob?.cancel()
            collectJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.reload()
            }
        } else if (command == StartCommands.openAuthorized) {
            collectJob?.cancel()
            findNavController().navigateTo(R.id.action_startFragment_to_authorized_nav_graph)
            // The flag is set only after the navigate call returns.
            viewModel.navigatedToAuthorized = true
        } else if (command is StartNavigation) {
            findNavController().navigateTo(command.actionId)
        } else if (command is StartErrorCommand) {
            // The error state shows the error group and hides the progress bar; the message and
            // both button labels are set again on each error.
            binding.errorContainerGroup.isVisible = true
            binding.startProgressBar.isVisible = false
            binding.errorText.text = command.message
            binding.retryButton.text = "Повторить"
            binding.callDispatcherButton.text = "Позвонить диспетчеру"
        }
    }

    fun logScreenEvent(string: String) {
        // Each message is written to both AppLogger and LogJournal under the same screen tag.
        AppLogger.log(string, "Стартовый экран (вью)")
        LogJournal.add("Стартовый экран (вью)", string)
    }
}
