/*
 * Shows a sheet with rounded top corners that holds a list of cancellation reasons and a free-text
 * comment field, and on the ready button merges the tapped reason and the typed comment into one
 * string. Tapping a list row copies its text into both selectedReason and reasonComment. The ready
 * handler then rebuilds reasonComment and forwards the click to an ActionClickListener with code
 * 10. Only if reasonSelected is true afterwards does it pass the string to the main component's
 * cancelReasonsController. setBottomMargin switches between a list mode when the margin is 0 and a
 * comment-only mode.
 */
package telsanix.client.main.order_view.cancel_reasons

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import unnamed.ActionClickListener
import unnamed.BackgroundBuilder
import unnamed.BaseFragment
import unnamed.ComponentHolder
import unnamed.CornerRadii
import unnamed.Decoration
import unnamed.Localizer
import unnamed.MainComponent
import unnamed.MultiViewAdapter
import unnamed.dpToPixelsF

import telsanix.client.main.databinding.CancelReasonsFragmentBinding
import telsanix.sevtaxi.pm.R

class CancelReasonsFragment : BaseFragment() {

    /**
     * Nothing in this class sets this flag. It is read only after the click has been forwarded, so
     * the ready button cancels only when other code has set it to true by then.
     */
    @JvmField var reasonSelected = false

    private val binding by viewBinding(CancelReasonsFragmentBinding::bind)

    /**
     * Set on each list tap and rebuilt on ready; this is the exact text handed to cancel.
     */
    @JvmField var reasonComment = ""

    private var selectedReason = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.readyButton.setOnClickListener {
            val comment = binding.commentInput.text?.toString().orEmpty()
            // Only spaces and newlines are stripped for the emptiness test, so a tab counts as
            // text. For example, reason "Long wait" with comment "late" gives "Long wait, late". A
            // blank comment gives just the reason, or "" if none was tapped. No reason with "late"
            // gives "late".
            reasonComment = if (comment.replace(" ", "").replace("\n", "").isEmpty()) {
                selectedReason
            } else if (selectedReason.isEmpty()) comment else "$selectedReason, $comment"
            // The order matters: reasonComment is finished before the click is forwarded, and
            // reasonSelected is checked only after the forwarded click returns.
            ActionClickListener(10, this).onClick(it)
            if (reasonSelected) (ComponentHolder.main() as MainComponent).cancelReasonsController.cancel(reasonComment)
        }
        binding.root.background = BackgroundBuilder(
            backgroundColorRes = R.color.colorLightBackground,
            radius = CornerRadii(
                topStartRadius = 14f.dpToPixelsF(),
                topEndRadius = 14f.dpToPixelsF()
            )
        ).build()
        binding.readyButton.text = Localizer.appConfig.getFeatureContainer("core-actions").getString("ready")
        binding.titleText.text = Localizer.appConfig.getFeatureContainer("current-orders").getString("enterReason")
        binding.commentInput.hint = Localizer.appConfig.getFeatureContainer("current-orders").getString("yourComment")
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.itemAnimator = null
        // The reasons are read once as the controller's current value, so later changes to it do
        // not refresh this list.
        val reasons = (ComponentHolder.main() as MainComponent).cancelReasonsController.reasons.value
        binding.list.adapter = MultiViewAdapter(reasons) { reason ->
            reasonComment = reason.reasonText
            selectedReason = reason.reasonText
        }
        backPressedListener = {}

        binding.list.addItemDecoration(Decoration(requireContext()))
    }

    /**
     * With a margin of 0 the list is shown, the hint is filled and the title asks to select a
     * reason. Any other margin removes the list with GONE, clears the hint and reuses the
     * "yourComment" text as the title.
     */
    override fun setBottomMargin(bottomMargin: Int) {
        view?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = bottomMargin
        }

        binding.list.visibility = if (bottomMargin == 0) View.VISIBLE else View.GONE

        binding.commentInput.hint = if (bottomMargin != 0) "" else Localizer.appConfig.getFeatureContainer("current-orders").getString("yourComment")

        binding.titleText.text = if (bottomMargin == 0) {
            Localizer.appConfig.getFeatureContainer("current-orders").getString("selectCancelReason")
        } else Localizer.appConfig.getFeatureContainer("current-orders").getString("yourComment")
    }

    override fun getLayoutId(): Int = R.layout.cancel_reasons_fragment
}
