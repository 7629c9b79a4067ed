/*
 * Lets the user enter a promocode. It upper-cases the input and passes every edit and every accept
 * tap to EditPromoCodeViewModel. The view model's codeInvalid LiveData reports validity back: it
 * sets the field error and, with validateCode on each edit, decides through setAcceptEnabled
 * whether accept is enabled. View-model events only change the field hint, and they are collected
 * while the view is at least STARTED. Dismissal clears the view-model state. Bottom padding
 * changes from the base class are animated by one cancellable animator.
 */
package telsanix.client.promo.actions.edit_promocode

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import telsanix.sevtaxi.pm.R
import unnamed.AppUtils
import unnamed.BaseBottomSheetDialog
import unnamed.DebugLogger
import unnamed.EditPromoCodeViewModel
import unnamed.FragmentEditPromocodeBinding
import unnamed.Localization
import unnamed.ParcelablePromoAction
import unnamed.ViewModelFactory
import unnamed.argument
import unnamed.dialogViewBinding

/**
 * Bottom sheet dialog where the user enters a promocode.
 */
class EditPromoCodeDialog : BaseBottomSheetDialog() {

    /**
     * Holds the padding animation that is running, so a new padding request can cancel it before
     * starting the next one.
     */
    var animator: ValueAnimator? = null
    val binding: FragmentEditPromocodeBinding by dialogViewBinding {
        FragmentEditPromocodeBinding.bind(requireView())
    }
    val viewModel by viewModels<EditPromoCodeViewModel> { ViewModelFactory }
    val action: ParcelablePromoAction by argument("ACTION")

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_promocode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLogger.log("PromoDebug: EditPromoCodeDialog onViewCreated")
        // The empty listener makes the root clickable, so taps on empty parts of the sheet are
        // consumed by it.
        binding.root.setOnClickListener { }
        val localizer = Localization.localizer
        binding.title.text = localizer.section("promo-actions").string("promoCodeEditing")
        // Replaces any existing filters with a single upper-casing filter, so typing "abc12"
        // enters "ABC12".
        binding.codeLayout.editText?.filters = arrayOf(InputFilter.AllCaps())
        binding.acceptButton.text = localizer.section("core-actions").string("accept")
        // The sheet cannot be dragged down by the user.
        behavior.isDraggable = false
        initialized = true
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so hints are never applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    binding.codeLayout.editText?.hint = it.promoActionHint
                }
            }
        }

        binding.acceptButton.setOnClickListener {
            viewModel.acceptClick(action)
        }

        dismissListener = {
            viewModel.clearState()
        }
        viewModel.codeInvalid.observe(viewLifecycleOwner) { invalid ->
            if (invalid == true) {
                binding.codeLayout.error =
                    Localization.localizer.section("promo-actions").string("invalidPromocode")
            } else {
                binding.codeLayout.error = null
            }
            // A null codeInvalid value counts as valid. For example, invalid=false with an empty
            // field still leaves accept disabled.
            setAcceptEnabled(invalid != true && !binding.codeLayout.editText?.text.isNullOrEmpty())
        }

        // The view model gets the text before validateCode runs. validateCode clears any shown
        // error, but it reads the current codeInvalid value, so accept stays disabled until the
        // view model changes that value.
        binding.codeLayout.editText?.addTextChangedListener {
            viewModel.codeChanged(it.toString())
            validateCode(it.toString())
        }
        // Runs the same check once at startup, so an empty field begins with accept disabled.
        validateCode(binding.codeLayout.editText?.text.toString())

        // Focus is requested only once the view has started, when the field can take it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.codeLayout.editText?.requestFocus()
        }
    }

    // Clears the error and enables accept only for a non-empty code that is not marked invalid.
    fun validateCode(code: CharSequence) {
        binding.codeLayout.error = null
        val enabled = code.isNotEmpty() && viewModel.codeInvalid.value != true
        setAcceptEnabled(enabled)
    }

    override fun onAnimateBottomPadding(newValue: Int) {
        val view = binding.root
        animator?.cancel()
        // Animates from the current bottom padding to newValue over 350 ms, speeding up toward the
        // end. For example, 0 to 300 px changes padding on each frame.
        val newAnimator = ValueAnimator.ofInt(view.paddingBottom, newValue).apply {
            addUpdateListener {
                view.updatePadding(bottom = it.animatedValue as Int)
            }
            duration = 350
            interpolator = AccelerateInterpolator()
        }
        animator = newAnimator
        newAnimator.start()
    }

    fun setAcceptEnabled(enabled: Boolean) {
        // Color lookup needs a context, so nothing changes while the fragment is detached.
        val context = context ?: return
        binding.acceptButton.backgroundTintList = AppUtils.getColorStateList(
            context,
            if (enabled) R.color.colorPrimaryDark else R.color.colorDisabled
        )
        binding.acceptButton.isEnabled = enabled
    }

    companion object
}
