/*
 * Shows a full-height bottom sheet for typing a ride comment. Save writes the text into the
 * RatingViewModel scoped to the parent fragment and closes the sheet. When OrderRatingFragment
 * opens it through its child fragment manager, that is the same view model the rating screen uses.
 */
package telsanix.client.order.rating

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import telsanix.client.order.rating.databinding.FragmentOrderRatingCommentBinding
import telsanix.sevtaxi.pm.R
import unnamed.BaseBottomSheetFragment
import unnamed.IconDrawableBuilder
import unnamed.IconSize
import unnamed.RatingViewModel
import unnamed.fullIconSize
import unnamed.ratingStrings
import unnamed.setSize
import unnamed.showKeyboard

class OrderRatingComment : BaseBottomSheetFragment() {

    private val binding by viewBinding(FragmentOrderRatingCommentBinding::bind)
    override fun getLayoutId() = R.layout.fragment_order_rating_comment

    override fun onResume() {
        super.onResume()
        // Focus and the keyboard are requested on every resume, so the keyboard comes back after
        // the app returns to the foreground.
        binding.commentInput.requestFocus()
        activity?.let { showKeyboard(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sheetBinding().yandexLikeBottomsheetContainer.setSize(MATCH_PARENT, MATCH_PARENT)
        super.onViewCreated(view, savedInstanceState)
        // Swiping cannot hide the sheet, so it closes only through save or the navigation icon.
        behavior.isHideable = false
        // Save hands the comment to the rating; the navigation icon only dismisses the sheet.
        binding.saveButton.setOnClickListener { ViewModelProvider(requireParentFragment())[RatingViewModel::class.java].comment = binding.commentInput.text.toString(); dismiss() }
        binding.saveButton.text = ratingStrings().getString("save")
        binding.toolbar.setTitle(ratingStrings().getString("comment"))
        binding.commentInput.hint = ratingStrings().getString("yourComment")
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.navigationIcon =
            IconDrawableBuilder(R.drawable.ic_cross, R.color.colorBlack, size = IconSize.fullIconSize()).build()
    }
}
