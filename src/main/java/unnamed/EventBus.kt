package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Events one part of a screen posts and others collect. */
class EventBus {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun events(): SharedFlow<Any?> = flow

    fun post(event: Any?) {
        flow.tryEmit(event)
    }
}

/** The app-wide [EventBus] (e.g. a push notification that an order changed). */
class GlobalEvents private constructor() {
    private val bus = EventBus()

    fun events(): SharedFlow<Any?> = bus.events()

    fun post(event: Any?) = bus.post(event)

    companion object {
        @JvmField
        val INSTANCE = GlobalEvents()
    }
}
