package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

/** Enter and exit transitions as the compiled code calls them, handed on to Compose animation. */
object tn2 {
    /** `fadeIn(spec)` from fully transparent (the compiled default, [mask] 2). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    /** `fadeOut(spec)` to fully transparent (the compiled default, [mask] 2). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    /** `scaleIn(spec, initialScale = 0.92f)`: AnimatedContent's default entering scale. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(spec: FiniteAnimationSpec<*>): EnterTransition =
        scaleIn(spec as FiniteAnimationSpec<Float>, initialScale = 0.92f)
}
