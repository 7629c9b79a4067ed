/*
 * Holds the client's firm and phone for the support menu as state flows, reading the phone once at
 * creation. When a current firm exists, the firm is published at once with no topics, then asked
 * for its help topics and published again with them. With no current firm, the firm stays null and
 * nothing is loaded.
 */
package telsanix.client.support.menu

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import telsanix.all.TelsaNixApplication
import telsanix.client.support.ParcelableTelsaNixFirm
import unnamed.AppContext
import unnamed.BaseViewModel
import unnamed.RemoteCalls
import unnamed.currentAccount

/** The support menu's data: the client's firm with the help topics its server gives (`support/help_list`), and the client's phone. */
class SupportMenuViewModel : BaseViewModel() {
    private val firmState = MutableStateFlow<ParcelableTelsaNixFirm?>(null)
    val firm: StateFlow<ParcelableTelsaNixFirm?> = firmState
    val clientPhone: StateFlow<String?> = MutableStateFlow(currentAccount()?.phone)

    init {
        val current = (AppContext.context as TelsaNixApplication).component.firms().current()
        if (current != null) {
            firmState.value = ParcelableTelsaNixFirm(current.id, current.name)
            launchSafely {
                val topics = RemoteCalls.firm("support/help_list", ListSerializer(String.serializer())).data.orEmpty()
                // A null data field gives an empty list, so the menu then shows no topics.
                firmState.value = ParcelableTelsaNixFirm(current.id, current.name, topics)
            }
        }
    }
}
