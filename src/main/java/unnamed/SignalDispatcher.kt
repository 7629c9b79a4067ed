package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide signals: each dispatched one goes to the collectors of [signals] at that time. */
object SignalDispatcher {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @JvmStatic
    val signals: SharedFlow<Any> = flow

    @JvmStatic
    fun dispatch(signal: Any) {
        flow.tryEmit(signal)
    }
}
