package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import telsanix.client.core.parcelable.ParcelableOrder
import telsanix.client.order.rating.OrderUseCase
import telsanix.client.order.rating.RatingSheetState
import telsanix.client.order.rating.ReferralUseCase
import telsanix.client.order.rating.SystemUseCase
import telsanix.client.order.rating.UserUseCase
import telsanix.sevtaxi.pm.R

/** The rating sheet's icon and title. */
data class RatingInfo(val drawable: Int, val title: String)

/** Events of the rating sheet for its fragment: the rating was sent; the reasons to choose from. */
sealed class RatingEvent {
    data class Rated(val stars: Int, val offerStoreRating: Boolean) : RatingEvent()
    data class ChooseReasons(val reasons: List<String>, val chosen: Set<String>) : RatingEvent()
}

/**
 * The rating of [order]: the stars chosen, what was wrong (the firm's reasons, offered for one to four
 * stars) and the comment are sent together (`history/rating`). A failed send is told in the title and
 * the icon sends again.
 */
class RatingViewModel(
    user: UserUseCase,
    private val orders: OrderUseCase,
    private val system: SystemUseCase,
    referral: ReferralUseCase,
    private val order: ParcelableOrder,
    application: Application,
) : AndroidViewModel(application) {
    private val info = MutableStateFlow<RatingInfo?>(null)
    val ratingInfo: Flow<RatingInfo?> = info

    private val state = MutableStateFlow(RatingSheetState.Rate)
    val sheetState: Flow<RatingSheetState> = state

    val events = EventStream()

    /** The comment written in the comment sheet. */
    var comment: String = ""

    private var stars = 0
    private var reasons: List<String> = emptyList()
    private val chosenReasons = linkedSetOf<String>()
    private var failedStars: Int? = null

    init {
        info.value = RatingInfo(R.drawable.ic_rating_star, ratingStrings().getString("rateRide"))
        viewModelScope.launch { reasons = runCatching { orders.ratingReasons() }.getOrDefault(emptyList()) }
    }

    fun selectRate(stars: Int) {
        this.stars = stars
        // A five-star ride has nothing wrong with it.
        if (stars == 5) chosenReasons.clear()
    }

    /** Offers the reasons for one to four stars; otherwise there is nothing to choose. */
    fun showFeedbackList() {
        if (stars !in 1..4 || reasons.isEmpty()) return
        state.value = RatingSheetState.Feedback
        events.post(RatingEvent.ChooseReasons(reasons, chosenReasons.toSet()))
    }

    fun chooseReasons(chosen: Collection<String>) {
        chosenReasons.clear()
        chosenReasons.addAll(chosen)
        state.value = RatingSheetState.Rate
    }

    /** After a failed send the icon sends the same rating again. */
    fun onIconClick() {
        failedStars?.let(::rate)
    }

    /** Sends [stars] (0 when the sheet is closed without rating) with the chosen reasons and the comment. */
    fun rate(stars: Int) {
        if (state.value == RatingSheetState.Rating) return
        state.value = RatingSheetState.Rating
        val text = (chosenReasons + comment.trim()).filter { it.isNotEmpty() }.joinToString(". ")
        viewModelScope.launch {
            try {
                orders.rate(order.id, stars, text)
                failedStars = null
                info.value = RatingInfo(R.drawable.ic_rating_done, ratingStrings().getString("thanks"))
                events.post(RatingEvent.Rated(stars, system.offersStoreRating(stars)))
            } catch (e: Exception) {
                failedStars = stars
                info.value = RatingInfo(R.drawable.ic_cross, ratingStrings().getString("ratingFailed"))
                state.value = RatingSheetState.Rate
            }
        }
    }
}
