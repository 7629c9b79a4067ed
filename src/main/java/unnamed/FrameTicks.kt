package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Whether [scope]'s job is still active. */
fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

/** The frame clock that a coroutine context holds; fails, as Compose's withFrameNanos does, when it holds none. */
fun checkContextElement(clock: MonotonicFrameClock?): MonotonicFrameClock =
    checkNotNull(clock) { "A MonotonicFrameClock is not available in this CoroutineContext." }

/** Waits for the next frame of the context's clock and runs [onFrame] with the frame's time. */
suspend fun <R> awaitTick(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** The frame callback of a wait for the next frame alone: the frame's time is not used. */
object ScreenPositionTick : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
