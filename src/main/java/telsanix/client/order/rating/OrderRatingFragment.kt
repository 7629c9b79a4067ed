/*
 * Shows the ride rating screen as a full-height bottom sheet that cannot be hidden or dismissed.
 * Its RatingViewModel is built from several use cases, the order passed under ARGS and the
 * application. View model events go to OrderRatingCollector, ratingInfo drives the state icon and
 * toolbar title, and sheetState controls whether the sheet can be dragged or collapsed. The rating
 * bar reports each selection, the ready button submits the selected rate and the close icon
 * submits 0. The about-ride button opens OrderRatingComment as a child, and it writes the comment
 * back into this same view model.
 */
package telsanix.client.order.rating

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import telsanix.client.core.parcelable.ParcelableOrder
import telsanix.client.order.rating.databinding.FragmentRateMyRideBinding
import telsanix.sevtaxi.pm.R
import unnamed.BackgroundBuilder
import unnamed.BaseBottomSheetFragment
import unnamed.CornerRadii
import unnamed.IconDrawableBuilder
import unnamed.IconSize
import unnamed.OrderRatingCollector
import unnamed.RatingViewModel
import unnamed.StringsRegistry
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.hostArgument
import unnamed.ratingStrings
import unnamed.setSize

class OrderRatingFragment : BaseBottomSheetFragment() {
    private val binding by viewBinding(FragmentRateMyRideBinding::bind)
    /**
     * The factory reads args, so the view model first accessed in onViewCreated needs the ARGS
     * argument that show() supplies.
     */
    private val viewModel by viewModels<RatingViewModel> {
        viewModelFactory {
            initializer {
                RatingViewModel(UserUseCase.dominant, OrderUseCase.native, SystemUseCase.native, ReferralUseCase.native, args, requireActivity().application)
            }
        }
    }
    private val args by hostArgument<ParcelableOrder>(ARGS)
    override fun getLayoutId() = R.layout.fragment_rate_my_ride
    /**
     * False until sheetState first emits; that first value only sets it, and later values
     * configure the sheet behavior.
     */
    private var sheetLocked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the fragment's scope, but the collector is given the view lifecycle and STARTED
        // to bound its own collection.
        lifecycleScope.launch { OrderRatingCollector(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.events, this@OrderRatingFragment).collectState() }
        sheetBinding().yandexLikeBottomsheetContainer.setSize(MATCH_PARENT, MATCH_PARENT)
        super.onViewCreated(view, savedInstanceState)
        behavior.isHideable = false
        dismissible = false
        binding.toolbar.navigationIcon = IconDrawableBuilder(
            R.drawable.ic_cross,
            R.color.colorBlack,
            size = IconSize(dpToPx(32), dpToPx(32))
        ).build()
        // The cross submits a rating of 0 instead of dismissing, because the sheet is not
        // dismissible.
        binding.toolbar.setNavigationOnClickListener { viewModel.rate(0) }
        binding.feedbackButton.background = BackgroundBuilder(R.color.colorLightGrey5, radius = CornerRadii(8f, 8f, 8f, 8f)).build()
        binding.ratingBar.setOnRatingChangeListener { viewModel.selectRate(it) }
        binding.readyButton.setOnClickListener { viewModel.rate(binding.ratingBar.selectedRate) }
        // The app bar gets a 4dp shadow as soon as the content scrolls away from the top.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            ViewCompat.setElevation(binding.appBar, if (scrollY > 0) dpToPxFloat(4f) else 0f)
        }
        binding.feedbackButton.setOnClickListener { viewModel.showFeedbackList() }
        // Null values are dropped, so the icon and title update only when rating info is present.
        val ratingInfo = viewModel.ratingInfo.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ratingInfo.collect {
                    val icon =
                        IconDrawableBuilder(drawableRes = it.drawable, size = thirdIconSize()).build()
                    binding.stateIcon.setImageDrawable(icon)
                    updateTitle(it.title)
                }
            }
        }
        // Repeated equal states do not reapply the behavior settings.
        val sheetState = viewModel.sheetState.distinctUntilChanged()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sheetState.collect {
                    if (!sheetLocked) {
                        sheetLocked = true
                    } else {
                        (dialog as? BottomSheetDialog ?: return@collect).behavior.isGestureInsetBottomIgnored =
                            it == RatingSheetState.Rating
                        // Rating makes the sheet fixed and skips collapsed; Rate makes it
                        // draggable and allows collapsed; any other state makes it draggable and
                        // skips collapsed.
                        behavior.apply {
                            isDraggable = it != RatingSheetState.Rating
                            skipCollapsed = it != RatingSheetState.Rate
                        }
                    }
                    // Every value that reaches this line, including the first, expands the sheet
                    // again.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        binding.stateIcon.setOnClickListener { viewModel.onIconClick() }
        binding.aboutRideButton.setOnClickListener {
            // Any comment sheet already shown is dismissed, so only one stays open.
            childFragmentManager.fragments.filterIsInstance<OrderRatingComment>()
                .onEach {
                    it.dismiss()
                }
            OrderRatingComment().show(
                childFragmentManager,
                OrderRatingComment::class.simpleName.toString()
            )
        }
        binding.aboutRideButton.text = ratingStrings().getString("aboutRide")
        binding.feedbackButton.text = ratingStrings().getString("whatWentWrong")
        binding.readyButton.text = StringsRegistry.bundle("core-actions").getString("ready")
    }

    /**
     * Called on each ratingInfo value; an empty title clears the app bar shadow and a non-empty
     * one sets 4dp, whatever the scroll position.
     */
    fun updateTitle(text: CharSequence) {
        binding.toolbar.title = text
        ViewCompat.setElevation(binding.appBar, if (text.isEmpty()) 0f else dpToPxFloat(4f))
    }

    companion object {
        const val ARGS: String = "ARGS"
        /**
         * Puts the order under ARGS, where the args delegate expects it, and tags the sheet with
         * the class's simple name.
         */
        fun show(fragmentManager: FragmentManager, order: ParcelableOrder) {
            OrderRatingFragment()
                .apply { arguments = bundleOf(ARGS to order) }
                .show(fragmentManager, OrderRatingFragment::class.simpleName.toString())
        }
    }
}
