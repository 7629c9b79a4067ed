package unnamed

import android.animation.ValueAnimator
import telsanix.client.main.chip_row.FirstPositionFixedChipRow

/** Kind 6: fades a chip row's scrolling chips to the animated value while its chips are swapped. */
class AnimatorUpdateHandler(private val kind: Int, private val row: FirstPositionFixedChipRow) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        row.chipRow.alpha = animation.animatedValue as Float
    }
}
