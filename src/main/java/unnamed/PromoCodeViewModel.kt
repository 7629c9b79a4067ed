package unnamed

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import telsanix.sevtaxi.pm.R

/**
 * The client's own code of the promo action of the screen's "PromocodeFragment::ACTION_TAG" argument
 * (`account/get/promocode`): shown, shared to invite friends, edited, and the friends it brought listed.
 */
class PromoCodeViewModel(handle: SavedStateHandle) : ViewModel() {

    data class State(val code: String?)

    private val api = ApiClient2()
    private val action: ParcelablePromoAction? = handle["PromocodeFragment::ACTION_TAG"]

    val state: ValueFlow = StateFlowValue(code)

    init {
        action?.let { a ->
            viewModelScope.launch {
                runCatching { api.getPromocode(a.id).data.code }.onSuccess { code.value = State(it) }
            }
        }
    }

    /** Opens the editing of the code. */
    fun showPromoCode(view: View, action: PromoAction) =
        view.findNavController().navigate(R.id.action_promoCodeFragment_to_editPromoCodeDialog, bundleOf("ACTION" to ParcelablePromoAction(action)))

    fun openInvitedFriendsFragment(view: View, action: PromoAction) = view.findNavController().navigate(
        R.id.action_promoCodeFragment_to_invitedFriendsFragment,
        bundleOf("InvitedFriendsFragment::PromoActionValuesKey" to ParcelablePromoAction(action)),
    )

    /** Shares the code with a friend through any app that sends text. */
    fun inviteFriend(action: PromoAction) {
        val code = (code.value as State).code ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${action.title}: ${promoActionsStrings().string("yourPromocode")} $code")
        AppContext.context.startActivity(Intent.createChooser(send, action.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** The client's code as last loaded or edited; the promo screens show it. */
        val code = MutableStateFlow<Any?>(State(null))
    }
}
