package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Запускает [zy0] и параллельно ждёт результат от [semaphore]. По результату
 * эмитит события в [flowCollector] и сбрасывает [stateHolder].
 */
class TimedFlowRunner(
    private val semaphore: PressGestureScope,
    private val durationMs: Long,
    private val flowCollector: MutableInteractionSource,
    private val stateHolder: MutableState<PressInteraction.Press?>,
    private val eventSink: State<() -> Boolean>,
) {

    suspend fun run() {
        coroutineScope {
            val flowJob = async {
                zy0(eventSink, durationMs, flowCollector, stateHolder)
            }

            val cancelled = semaphore.tryAwaitRelease()

            // zy0 finished before tryAwaitRelease() returned (true when the press was released). Any
            // stored press is closed with Release if so, otherwise with Cancel.
            if (!flowJob.isActive) {
                // Задача уже завершилась — закрываем сохранённое событие
                stateHolder.value?.let {
                    val event = if (cancelled) PressInteraction.Release(it) else PressInteraction.Cancel(it)
                    flowCollector.emit(event)
                }
                stateHolder.value = null
                return@coroutineScope
            }

            // Join after cancel so zy0 no longer writes stateHolder before it is cleared.
            flowJob.cancel()
            flowJob.join()

            // An unfinished run whose press was not released ends without emitting anything.
            if (!cancelled) {
                stateHolder.value = null
                return@coroutineScope
            }

            // Задача не успела завершиться — эмитим начальное и завершающее события
            PressInteraction.Press(Offset(durationMs)).also { initialEvent ->
                flowCollector.emit(initialEvent)
                flowCollector.emit(PressInteraction.Release(initialEvent))
            }
            stateHolder.value = null
        }
    }
}
