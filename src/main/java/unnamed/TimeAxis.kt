package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/** A laid-out text, asked by Java callers (ScrollBoundsClamper) for the character offset at a packed point. */
class TimeAxis(private val layout: TextLayoutResult) {
    fun offsetForPosition(point: Long): Int = layout.getOffsetForPosition(Offset(point))
}
