package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

/**
 * Foundation's delayed press, which [TimedFlowRunner] runs beside the wait for release: when [delayPress]
 * says so it first waits the platform's tap timeout, then emits a press at the packed [pressPoint] into
 * [interactions] and keeps it in [pressed].
 */
suspend fun zy0(
    delayPress: State<() -> Boolean>,
    pressPoint: Long,
    interactions: MutableInteractionSource,
    pressed: MutableState<PressInteraction.Press?>,
) {
    if (delayPress.value()) {
        delay(ViewConfiguration.getTapTimeout().toLong())
    }
    val press = PressInteraction.Press(Offset(pressPoint))
    interactions.emit(press)
    pressed.value = press
}
