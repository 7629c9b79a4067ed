/*
 * loadInvitedFriends asks for the action's promo code, then for the friends listed under that
 * code, and puts that list into list, which friends exposes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The friends invited with the client's code of a promo action (`account/get/promocode`, then `..._friend_list`). */
class InvitedFriendsViewModel(private val api: ApiClient2 = ApiClient2()) : ViewModel() {

    private val list = MutableStateFlow<Any?>(emptyList<FriendPromoAction>())
    val friends: ValueFlow = StateFlowValue(list)

    val scope: CoroutineScope get() = viewModelScope

    suspend fun loadInvitedFriends(action: PromoAction) {
        try {
            // Both calls must succeed; if either fails, list keeps its previous value.
            list.value = api.getFriendPromoList(api.getPromocode(action.id).data.code).data
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops.
            throw e
        } catch (e: Exception) {
            DebugLogger.log("PromoDebug: invited friends not loaded: ${e.message}")
        }
    }
}
