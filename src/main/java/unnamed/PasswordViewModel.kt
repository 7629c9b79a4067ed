package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The password screen's state: asks the firm [firm] for a code to [args]'s phone (unless the client has a
 * password), counts down until it may ask again, and checks the entered code (`account/login`); a right
 * code stores the session in [AccountEvents].
 */
class PasswordViewModel(private val args: EnterPasswordArgs, private val firm: Firm) : ViewModel() {
    /** The entered code. */
    val passwordState = MutableStateFlow("")

    /** Seconds left before the code may be asked again. */
    val timerState = MutableStateFlow(0)

    /** Whether a request runs. */
    val progressState = MutableStateFlow(false)

    val events = Channel<PasswordEvent>(Channel.UNLIMITED)

    private var key: String? = null
    private var timer: Job? = null

    init {
        if (args.method != PasswordRequestOrigin.PASSWORD) requestPassword(RetryPayload(args.method))
    }

    fun onPasswordChanged(code: String) {
        passwordState.value = code
    }

    /** Asks again, once the countdown is over. */
    fun resend() {
        if (timerState.value == 0 && !progressState.value) requestPassword(RetryPayload(args.method))
    }

    fun requestPassword(payload: RetryPayload) {
        viewModelScope.launch {
            progressState.value = true
            try {
                val phone = args.phone
                val id = firm.serviceId.toString()
                val sign = firm.contacts.signature
                val api = ApiClient2.primary
                val answer = when (payload.method) {
                    PasswordRequestOrigin.PHONE -> api.requestPassCallDefault(phone, id, id, sign)
                    PasswordRequestOrigin.WHATSAPP -> api.requestPassWhatsappDefault(phone, id, id, sign)
                    else -> api.requestPassSmsDefault(phone, id, id, sign)
                }
                key = answer?.key
                val blocked = answer?.blockedReason
                if (blocked != null) events.send(PasswordEvent.Blocked(blocked)) else countDown(answer?.retryAfter ?: 60)
            } catch (e: Exception) {
                events.send(PasswordEvent.RequestFailed(e.message.orEmpty(), payload))
            } finally {
                progressState.value = false
            }
        }
    }

    private fun countDown(seconds: Int) {
        timer?.cancel()
        timer = viewModelScope.launch {
            for (left in seconds downTo 1) {
                timerState.value = left
                delay(1000)
            }
            timerState.value = 0
        }
    }

    /** Checks the entered code; a blocked account goes to its reason instead of being stored. */
    fun submit() {
        val code = passwordState.value.trim()
        if (code.isEmpty() || progressState.value) return
        viewModelScope.launch {
            progressState.value = true
            try {
                val result = AccountLogin.login(args.phone, code, firm.serviceId, key)
                val blocked = result.account.blockedReason
                if (blocked != null) {
                    events.send(PasswordEvent.Blocked(blocked))
                } else {
                    val server = ServerSettings.current()
                    AccountEvents.instance.update(
                        AccountSession(firm.serviceId, server?.host.orEmpty(), server?.port ?: 0, result.token, result.account.phone.ifEmpty { args.phone })
                    )
                    events.send(PasswordEvent.LoggedIn)
                }
            } catch (e: Exception) {
                // A refused code (403) or a failed call: the server's message is told.
                events.send(PasswordEvent.WrongPassword(e.message.orEmpty()))
            } finally {
                progressState.value = false
            }
        }
    }
}
