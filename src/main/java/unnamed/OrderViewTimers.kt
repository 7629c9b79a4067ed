package unnamed

import android.animation.ValueAnimator
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import telsanix.client.main.order_view.impl.OrderViewImpl

/** The fade between two titles of the search's rotation. */
class TitleAnimation {
    var animator: ValueAnimator? = null
}

/** While a car is searched for, the card's title turns through the search's titles ([job] runs it). */
class TitleChangeTimer(private val view: OrderViewImpl) {
    var job: Job? = null
    val titleAnimation = TitleAnimation()
    private var index = 0

    fun reset() {
        index = 0
    }

    /** Fades the next title in (after the last one, the first again). */
    fun showNextTitle() {
        val title = TITLES[index % TITLES.size]
        index++
        view.binding.title.text = Localizer.forModule("current-orders").localize(title)
        titleAnimation.animator?.cancel()
        titleAnimation.animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { view.binding.title.alpha = it.animatedValue as Float }
            start()
        }
    }

    companion object {
        val TITLES = listOf("searchingCar", "searchingCarNear", "searchingCarStill")
    }
}

/**
 * While the driver waits, the card's subtitle counts the free waiting down to its end (the target), then the paid
 * waiting up from it, as mm:ss.
 */
class SpotWaitingTimer(val view: OrderViewImpl) {
    var job: Job? = null
    val scope = CoroutineScope(Dispatchers.Main)

    fun showTime(target: LocalDateTime) {
        val left = (target.toInstant(TimeZone.currentSystemDefault()) - Clock.System.now()).inWholeSeconds
        val seconds = kotlin.math.abs(left)
        val time = "%02d:%02d".format(seconds / 60, seconds % 60)
        val key = if (left > 0) "freeWaiting" else "paidWaiting"
        view.binding.subtitle.text = Localizer.forModule("current-orders").getFormattedString(key, time)
    }
}

/** Moves the search's progress bar (0..1000) with its animator; holds the card weakly. */
class ProgressBarAnimator(view: OrderViewImpl) {
    val viewRef = WeakReference(view)
    var animator: ValueAnimator? = null

    fun onAnimationUpdate(animation: ValueAnimator) {
        viewRef.get()?.binding?.horizontalProgress?.progress = animation.animatedValue as Int
    }
}

/** Shakes the change-price button without end while the card wants the client to raise the price. */
class ShakeAnimation(view: OrderViewImpl) {
    private val viewRef = WeakReference(view)
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, -12f, 12f, 0f).apply {
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { viewRef.get()?.binding?.changePrice?.fab?.rotation = it.animatedValue as Float }
    }
}
