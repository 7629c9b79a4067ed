package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Polls a state: each round hands the last state to [refresh] and publishes what it returns, then waits
 * the [policy]'s interval. A failed round keeps the last state. [reset] goes back to [initial].
 */
class StateWatcher(
    scope: CoroutineScope,
    private val initial: Any?,
    private val policy: DefaultSerializeVerticalTitles,
    private val refresh: suspend (Any?) -> Any?,
) {
    val state = MutableStateFlow(initial)

    fun reset() {
        state.value = initial
    }

    fun watch(): Flow<Any?> = flow {
        while (true) {
            try {
                state.value = refresh(state.value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.logError("StateWatcher: refresh failed", e)
            }
            emit(state.value)
            delay(policy.pollIntervalMillis)
        }
    }
}

/** The state a watch starts from: nothing known yet. */
class InitialWatchState

/** The default polling policy of StateWatcher. */
class DefaultSerializeVerticalTitles private constructor(@JvmField val pollIntervalMillis: Long) {
    companion object {
        @JvmField
        val instance = DefaultSerializeVerticalTitles(5_000L)
    }
}
