package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Something the user did on a screen. */
interface ScreenEvent

/** A screen's events, in the order they came. */
class ScreenEventViewModel : BaseViewModel() {
    val events = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 16)
}

/** Hands [event] to the screen's events, in the view model's scope. */
class ScreenEventJob(private val viewModel: ScreenEventViewModel, private val event: ScreenEvent, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.events.emit(event)
}
