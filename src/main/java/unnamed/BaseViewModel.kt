package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** A ViewModel that is itself a coroutine scope (its viewModelScope), so flows can be launched in `this`. */
abstract class BaseViewModel : ViewModel(), CoroutineScope {
    @JvmField
    val scope: CoroutineScope = viewModelScope

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** Launches [block] in this scope; a failure is logged instead of cancelling the scope. */
    fun launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logError("${this@BaseViewModel.javaClass.simpleName}: coroutine failed", e)
        }
    }
}
