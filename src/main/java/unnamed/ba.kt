package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Animation specs as the compiled code calls them: [d0] is animation-core's `tween`. */
object ba {
    /** `tween(durationMillis, delayMillis, easing)`; a null easing (the compiled default) is FastOutSlowIn. */
    @JvmStatic
    fun d0(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
