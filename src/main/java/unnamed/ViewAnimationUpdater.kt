/*
 * Applies each animation frame to the container view, picking the effect by kind.
 */
package unnamed

import android.animation.ValueAnimator

/** Kind 0 fades the view; any other kind scrolls it and moves the selection view to the animated bounds. */
class ViewAnimationUpdater(
    private val target: AdapterContainerView,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Kind 0 needs a Float animated value; any other value type throws.
                val value = animation.animatedValue as Float
                target.setAlpha(value)
            }
            else -> {
                // Needs an animator with named values scrollX, x, width and height of exactly
                // these types. Scrolling is horizontal only, and y stays 0.
                val scrollX = animation.getAnimatedValue("scrollX") as Int
                target.scrollTo(scrollX, 0)
                val rectangleView = target.getSelectionRect
                val positionX = animation.getAnimatedValue("x") as Float
                rectangleView.setX(positionX)
                val width = animation.getAnimatedValue("width") as Int
                val height = animation.getAnimatedValue("height") as Int
                rectangleView.V(width, height)
            }
        }
    }
}
