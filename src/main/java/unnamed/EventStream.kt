package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** One-off events of a screen: each posted event goes to the collectors of [events] at that time. */
class EventStream {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    val events: SharedFlow<Any?> = flow

    fun post(event: Any?) {
        flow.tryEmit(event)
    }
}
