package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The start screen's model: loads the firm directory and the chosen firm, then tells the screen where to
 * go. [state] carries what the screen shows (load, error); [events] the one-time commands (navigation, exit).
 */
class StartViewModel(
    private val firms: FirmsProvider,
    private val texts: AppTexts,
    private val settings: NavigationViewModel,
) : ViewModel() {
    /** The label of the destination seen last by the screen's navigation listener. */
    @JvmField
    var pendingToken: String? = null

    /** Set when the service choice was opened on the way back from authorization. */
    @JvmField
    var awaitingAuth = false

    var pendingNavigation: StartCommand? = null
    var navigatedToAuthorized = false

    @JvmField
    val scope: CoroutineScope = viewModelScope

    /** What the screen shows; null once a load went through, so a screen that comes back gets nothing to redo. */
    private val stateFlow = MutableStateFlow<StartCommand?>(null)
    val state: Flow<StartCommand> = stateFlow.filterNotNull()

    private var initialized = false

    private val eventChannel = Channel<StartCommand>(Channel.BUFFERED)
    val events: Flow<StartCommand> = eventChannel.receiveAsFlow()

    /** The first call starts the sync; the screen's navigation listener handles every return to it. */
    fun initialize(firstStart: Boolean) {
        if (initialized) return
        initialized = true
        logMessage("Инициализация, первый запуск: $firstStart")
        startSync(firstStart)
    }

    /** Asks the screen to load (again). */
    fun startSync(firstStart: Boolean) {
        logMessage("Синхронизация, первый запуск: $firstStart")
        stateFlow.value = StartCommands.load
    }

    suspend fun load() = sync()

    suspend fun reload() = sync()

    private suspend fun sync() {
        stateFlow.value = null
        try {
            texts.load()
            firms.loadFirms()
            val firm = firms.chosenFirm()
            logMessage("Справочник фирм загружен, выбрана: ${firm?.name}")
            eventChannel.send(
                when {
                    firm == null -> StartCommands.openServiceChoose
                    currentAccount() == null -> StartCommands.openAuthorization
                    else -> StartCommands.openAuthorized
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logMessage("Ошибка загрузки: $e")
            stateFlow.value = StartErrorCommand(e.message ?: e.toString())
        }
    }

    /** Back from the service choice: go on when a firm was chosen, else leave. */
    suspend fun returnFromServiceChoice() {
        logMessage("Возврат из выбора службы, выбрана: ${firms.current()?.name}")
        if (firms.current() == null) eventChannel.send(StartCommands.exit) else startSync(false)
    }

    /** Opens the phone dialer with the dispatcher's number (from the firm's settings, else the chosen firm's phone). */
    fun callDispatcher() {
        val phone = settings.dispatcherPhoneFlow().value.ifEmpty { firms.current()?.contacts?.phone.orEmpty() }
        runCatching { AppContext.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    /** Back from an activity started for its result: load again. */
    fun onActivityResult(result: ActivityResult) {
        logMessage("Результат активности: ${result.resultCode}")
        startSync(false)
    }

    fun logMessage(message: String) = AppLogger.log(message, "Стартовый экран (модель)")
}
