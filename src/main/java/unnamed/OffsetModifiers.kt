package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's Modifier.offset as the decompiled lambdas call it, with the Dp as a plain float. */
object OffsetModifiers {
    /** Moves the content [x] dp along the row (negative: to the start). */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float): Modifier = modifier.offset(x = x.dp)
}
