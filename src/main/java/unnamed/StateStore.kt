package unnamed

import kotlin.Result
import kotlinx.coroutines.flow.MutableSharedFlow

/** Where EmitStateCoroutine puts each result: a shared flow of state events that observers collect. */
class StateStore {
    val stateEvents = MutableSharedFlow<StateEvent>(extraBufferCapacity = 16)
}

/** One result (success or failure) as the store hands it to its observers. */
data class StateEvent(val result: Result<*>)
