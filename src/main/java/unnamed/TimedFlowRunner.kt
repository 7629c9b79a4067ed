package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Запускает [zy0] и параллельно ждёт результат от [semaphore]. По результату
 * эмитит события в [flowCollector] и сбрасывает [stateHolder].
 */
class TimedFlowRunner(
    private val semaphore: qf7,
    private val durationMs: Long,
    private val flowCollector: hx5,
    private val stateHolder: rx5<sf7?>,
    private val eventSink: m49,
) {

    suspend fun run() {
        coroutineScope {
            val flowJob = async {
                zy0(eventSink, durationMs, flowCollector, stateHolder)
            }

            val cancelled = semaphore.b()

            // zy0 finished before b() returned. Any stored event is closed with tf7 if cancelled,
            // otherwise rf7.
            if (!flowJob.isActive) {
                // Задача уже завершилась — закрываем сохранённое событие
                stateHolder.value?.let {
                    val event = if (cancelled) tf7(it) else rf7(it)
                    flowCollector.a(event)
                }
                stateHolder.value = null
                return@coroutineScope
            }

            // Join after cancel so zy0 no longer writes stateHolder before it is cleared.
            flowJob.cancel()
            flowJob.join()

            // An unfinished run that was not cancelled ends without emitting anything.
            if (!cancelled) {
                stateHolder.value = null
                return@coroutineScope
            }

            // Задача не успела завершиться — эмитим начальное и завершающее события
            sf7(durationMs).also { initialEvent ->
                flowCollector.a(initialEvent)
                flowCollector.a(tf7(initialEvent))
            }
            stateHolder.value = null
        }
    }
}
