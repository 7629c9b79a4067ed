package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A flow with a current value; its replay is that value. */
interface ValueFlow : StateFlow<Any?> {
    override val replayCache: List<Any?>
        get() = listOf(value)
}
