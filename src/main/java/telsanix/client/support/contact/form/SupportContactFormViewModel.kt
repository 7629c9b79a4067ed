package telsanix.client.support.contact.form

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.RemoteCalls

/** What the contact form does next. */
sealed interface SupportFormCommand

/** The request went out: the form closes. */
data object SupportFormCloseCommand : SupportFormCommand

/** The server refused or could not be reached: [msg] says why. */
data class SupportShowError(val msg: String) : SupportFormCommand

/** Nothing was written: the client is asked to describe the issue. */
data object SupportFormSnackbar : SupportFormCommand

/**
 * Sends the contact form (`support/send`): the client's comment with the form's arguments (recipient, title,
 * description, phone, order and firm) as the screen was opened with them.
 */
class SupportContactFormViewModel(private val args: SavedStateHandle) : BaseViewModel() {
    private val commands = Channel<SupportFormCommand>(Channel.BUFFERED)
    val formFlow: Flow<SupportFormCommand> = commands.receiveAsFlow()

    fun send(comment: String) {
        if (comment.isBlank()) {
            commands.trySend(SupportFormSnackbar)
            return
        }
        launch {
            val command = try {
                RemoteCalls.firm(
                    "support/send",
                    "recipient" to args.get<Int>("RECIPIENT_KEY"),
                    "title" to args.get<String>("TITLE_KEY"),
                    "description" to args.get<String>("DESCRIPTION_KEY"),
                    "comment" to comment.trim(),
                    "phone" to args.get<String>("USER_PHONE_KEY"),
                    "order_id" to args.get<Int>("ORDER_ID_KEY"),
                    "firm_id" to args.get<Int>("FIRM_ID_KEY"),
                    "firm_name" to args.get<String>("FIRM_NAME_KEY"),
                )
                SupportFormCloseCommand
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                SupportShowError(e.message ?: e.toString())
            }
            commands.send(command)
        }
    }
}
