/*
 * Shows the password entry screen of authorization from a view-bound layout and drives it from a
 * PasswordViewModel. onViewCreated wires the toolbar and three buttons to one click listener type,
 * watches the PIN field and launches a start task. It then sets localized texts and the PIN
 * background, and starts four collectors on the view lifecycle scope: one each for password, timer
 * and progress state and one for one-off events. onKeyboardInsetChanged animates the container's
 * bottom margin toward the keyboard inset. showRetryAlert opens an alert with repeat and exit
 * actions.
 */
package telsanix.client.authorization

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.AlertAction
import unnamed.AlertActions
import unnamed.AlertResultHandler
import unnamed.BindingBinder
import unnamed.CoreFunctions
import unnamed.CornerRadii
import unnamed.CoroutineLaunchers
import unnamed.CreationExtrasProducer
import unnamed.EnterPasswordArgs
import unnamed.EventCollector
import unnamed.Extensions
import unnamed.FragmentOwnerProducer
import unnamed.FragmentPasswordGetBinding
import unnamed.KeyboardAwareFragment
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.LifecycleStage
import unnamed.ListFactory
import unnamed.LocalizerRegistry
import unnamed.MarginUpdateListener
import unnamed.OwnerInitializer
import unnamed.PasswordClickListener
import unnamed.PasswordFactoryProducer
import unnamed.PasswordStartTask
import unnamed.PasswordStateCollector
import unnamed.PasswordViewModel
import unnamed.PinTextWatcher
import unnamed.ProgressStateCollector
import unnamed.ReadonlyFlow
import unnamed.ReceivedFlow
import unnamed.RetryPayload
import unnamed.ShapeDrawableBuilder
import unnamed.StrokeSpec
import unnamed.SyncMode
import unnamed.TimerStateCollector
import unnamed.ViewBindings
import unnamed.ViewModelStoreProducer
import unnamed.ViewUtils
import telsanix.client.core.compose.alert.AlertFragment
import telsanix.sevtaxi.pm.R

class EnterPasswordFragment : KeyboardAwareFragment(R.layout.fragment_password_get) {

    /**
     * Holds the running margin animation so the next inset change can cancel it; null until the
     * first inset arrives.
     */
    @JvmField
    var animator: ValueAnimator? = null

    val args: EnterPasswordArgs by Extensions.argsDelegate(this, "ARGS")

    val binding: FragmentPasswordGetBinding by ViewBindings.fragmentViewBinding(this, BindingBinder(12))

    @JvmField
    val viewModelLazy: LazyViewModel

    init {
        val factoryProducer = PasswordFactoryProducer(this, 1)
        val ownerProducer = FragmentOwnerProducer(8, this)
        val owner: LazyValue = CoreFunctions.lazyValue(SyncMode.NONE, OwnerInitializer(27, ownerProducer))
        viewModelLazy = Extensions.createViewModelLazy(
            this,
            PasswordViewModel::class,
            ViewModelStoreProducer(owner, 7),
            CreationExtrasProducer(owner, 7),
            factoryProducer
        )
    }

    /**
     * Reading this creates the view model on first access through viewModelLazy; the cast relies
     * on the lazy having been built for PasswordViewModel, as in init.
     */
    val viewModel: PasswordViewModel
        get() = viewModelLazy.value as PasswordViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four click targets share one listener class, told apart only by the index passed
        // with this fragment.
        binding.toolbar.setNavigationOnClickListener(PasswordClickListener(this, 0))
        binding.continueButton.setOnClickListener(PasswordClickListener(this, 1))
        binding.resendButton.setOnClickListener(PasswordClickListener(this, 2))
        binding.passwordNotComeButton.setOnClickListener(PasswordClickListener(this, 3))
        val pinView: TextView = binding.enterPasswordPinView
        pinView.addTextChangedListener(PinTextWatcher(2, this))
        // Focus is requested after the watcher is attached, so the first input already reaches it.
        binding.enterPasswordPinView.requestFocus()
        // Runs in the scope of viewLifecycleOwner, the view's lifecycle rather than the
        // fragment's.
        CoroutineLaunchers.launch(CoreFunctions.lifecycleScope(viewLifecycleOwner), null, null, PasswordStartTask(this, null), 3)

        binding.nextRequestText.text = Extensions.localizer().get("beforeNextRequest")
        binding.toolbar.title = Extensions.localizer().get("passwordEntering")
        // This label comes from the support section; the two above use the default localizer.
        binding.passwordNotComeButton.text = LocalizerRegistry.instance.section("support").get("passwordDoesNotCome")

        val radius = ViewUtils.dpToPx(8.0f)
        // The same 8dp radius rounds all four corners, and the border is a 1dp stroke.
        binding.pinBackground.background = ShapeDrawableBuilder(
            R.color.colorLightBackground,
            CornerRadii(radius, radius, radius, radius),
            null,
            StrokeSpec(R.color.colorBlack, ViewUtils.dpToPxInt(1), null, 28),
            10
        ).build()

        // Collect the view model's state while the view is at least started
        val passwordState = ReadonlyFlow(viewModel.passwordState)
        // One stage value is shared by all four collectors below, so changing it affects every one
        // of them.
        val stage: LifecycleStage = LifecycleStage.STARTED
        CoroutineLaunchers.launch(
            CoreFunctions.lifecycleScope(viewLifecycleOwner), null, null,
            PasswordStateCollector(this, stage, passwordState, null, this), 3
        )
        val timerState = ReadonlyFlow(viewModel.timerState)
        CoroutineLaunchers.launch(
            CoreFunctions.lifecycleScope(viewLifecycleOwner), null, null,
            TimerStateCollector(this, stage, timerState, null, this), 3
        )
        val progressState = ReadonlyFlow(viewModel.progressState)
        CoroutineLaunchers.launch(
            CoreFunctions.lifecycleScope(viewLifecycleOwner), null, null,
            ProgressStateCollector(this, stage, progressState, null, this), 3
        )
        // Unlike the three state flows, events are read through receiveAsFlow from
        // viewModel.events rather than wrapped as a read-only flow.
        val events: ReceivedFlow = CoreFunctions.receiveAsFlow(viewModel.events)
        CoroutineLaunchers.launch(
            CoreFunctions.lifecycleScope(viewLifecycleOwner), null, null,
            EventCollector(this, stage, events, null, this), 3
        )
    }

    override fun onKeyboardInsetChanged(inset: Int) {
        // Cancelling first keeps an unfinished animation from writing the same margin alongside
        // the new one.
        animator?.cancel()
        val container: FrameLayout = binding.enterPasswordContainer
        val params: ViewGroup.MarginLayoutParams? = ViewUtils.marginLayoutParams(container)
        // Starts from the current bottom margin, or 0 without margin params; for example, margin 0
        // and inset 300 animates from 0 to 300 over 150 ms.
        val valueAnimator = ValueAnimator.ofInt(params?.bottomMargin ?: 0, inset)
        valueAnimator.duration = 150L
        valueAnimator.addUpdateListener(MarginUpdateListener(2, this))
        animator = valueAnimator
        valueAnimator.start()
    }

    companion object {

        @JvmStatic
        fun showRetryAlert(fragment: EnterPasswordFragment, payload: RetryPayload, message: String) {
            val actions = arrayOfNulls<AlertAction>(2)
            // Repeat is taken from the core-actions section, exit from the default localizer.
            actions[0] = AlertActions.primary(LocalizerRegistry.instance.section("core-actions").get("repeat"))
            actions[1] = AlertActions.secondary(Extensions.localizer().get("exit"))
            AlertFragment.show(
                fragment,
                R.id.action_enterPasswordFragment_to_alertFragment,
                message,
                ListFactory.of(actions),
                null,
                null,
                AlertResultHandler(fragment, 27, payload),
                56
            )
        }
    }
}
