package telsanix.client.support.contact.reasons

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import telsanix.all.TelsaNixApplication
import telsanix.client.support.contact.form.SupportContactFormFragment
import unnamed.AppContext
import unnamed.BaseViewModel
import unnamed.RemoteCalls
import unnamed.currentAccount

/** A reason to contact support, as `support/contact_reasons` gives it: its title and the text the form shows. */
@Serializable
data class HelpCategory(val id: Int, val title: String, val description: String)

/**
 * The reasons to contact [param]'s recipient about the order in the screen's ORDER_ID_KEY argument (-1: none),
 * loaded from the server; a chosen reason opens the contact form with the client's phone and firm.
 */
class SupportContactReasonsViewModel(private val param: Param, handle: SavedStateHandle) : BaseViewModel() {
    class Param(val recipient: Int)

    data class Model(val isLoading: Boolean, val categories: List<HelpCategory>)

    private val orderId: Int = handle["ORDER_ID_KEY"] ?: -1
    private val modelState = MutableStateFlow(Model(true, emptyList()))
    val model: StateFlow<Model> = modelState
    private val messages = Channel<String>(Channel.BUFFERED)
    val unknownMessage: Flow<String> = messages.receiveAsFlow()
    private val forms = Channel<Bundle>(Channel.BUFFERED)

    /** The contact form's arguments for a chosen reason. */
    val openForm: Flow<Bundle> = forms.receiveAsFlow()
    private val closes = Channel<Unit>(Channel.BUFFERED)
    val closeSuppoerCmd: Flow<Unit> = closes.receiveAsFlow()

    /** Whether a chosen reason opens the form: always, since a choice is never restored from saved state. */
    val isFreshInstance: Boolean = true

    private val loading: Job = launch {
        try {
            val reasons = RemoteCalls.firm(
                "support/contact_reasons", ListSerializer(HelpCategory.serializer()),
                "recipient" to param.recipient, "order_id" to orderId
            ).data.orEmpty()
            modelState.value = Model(false, reasons)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            modelState.value = Model(false, emptyList())
            messages.send(e.message ?: e.toString())
        }
    }

    /** Back: a load under way is dropped; the screen closes. */
    fun onBackClicked() {
        loading.cancel()
        closes.trySend(Unit)
    }

    fun onItemClicked(category: HelpCategory) {
        val firm = (AppContext.context as TelsaNixApplication).component.firms().current()
        forms.trySend(
            SupportContactFormFragment.createArguments(
                currentAccount()?.phone.orEmpty(), firm?.id ?: -1, firm?.name.orEmpty(), orderId,
                category.title, category.description, param.recipient
            )
        )
    }
}
