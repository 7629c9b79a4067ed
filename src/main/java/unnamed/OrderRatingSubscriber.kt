/*
 * Returns the body the rating sheet launches to follow its events until its scope ends. A sent
 * rating becomes the main screen's fragment results and closes the sheet. A request for reasons
 * opens a multi-choice dialog whose answer goes to the sheet's RatingViewModel.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import telsanix.client.order.rating.OrderRatingFragment

/**
 * What the rating sheet does with its view model's events while shown: a sent rating is handed to the
 * main screen (its two results) and the sheet closes; reasons are offered in a multiple-choice list.
 */
fun OrderRatingSubscriber(events: EventStream, completion: Any?, fragment: OrderRatingFragment): suspend CoroutineScope.() -> Unit = {
    events.events.collect { event ->
        when (event) {
            is RatingEvent.Rated -> {
                fragment.parentFragmentManager.setFragmentResult("OrderRatingFragment::RATED_SUCCESSFULLY", bundleOf("STARS" to event.stars))
                // The store-rating result follows the stars only when the event asks for it.
                if (event.offerStoreRating) {
                    fragment.parentFragmentManager.setFragmentResult("OrderRatingFragment::ON_OPEN_GOOGLE_PLAY_RATING_DIALOG", bundleOf())
                }
                fragment.dismiss()
            }
            is RatingEvent.ChooseReasons -> {
                val viewModel = ViewModelProvider(fragment)[RatingViewModel::class.java]
                // Pre-checks the reasons already chosen, e.g. reasons [late, rude] with [rude]
                // chosen gives [false, true]; the dialog flips entries of this array in place.
                val checked = BooleanArray(event.reasons.size) { event.reasons[it] in event.chosen }
                // Ready sends the checked reasons in list order; cancelling sends the earlier
                // choice unchanged.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(ratingStrings().getString("whatWentWrong"))
                    .setMultiChoiceItems(event.reasons.toTypedArray(), checked) { _, index, isChecked -> checked[index] = isChecked }
                    .setPositiveButton(StringsRegistry.bundle("core-actions").getString("ready")) { _, _ ->
                        viewModel.chooseReasons(event.reasons.filterIndexed { index, _ -> checked[index] })
                    }
                    .setOnCancelListener { viewModel.chooseReasons(event.chosen) }
                    .show()
            }
        }
    }
}
