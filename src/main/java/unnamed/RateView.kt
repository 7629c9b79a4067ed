/*
 * Builds five star TextViews whose text follows selectedRate. Taps set the rate and then notify
 * the single listener.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** Five stars in a row: a tap selects that many and tells the listener; [selectedRate] is 0 until then. */
class RateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Only one listener is held, and each call to the setter replaces it.
     */
    private var listener: ((Int) -> Unit)? = null

    var selectedRate: Int = 0
        set(value) {
            field = value
            // Stars before the value are filled, so a value of 3 shows ★★★☆☆.
            for (i in 0 until childCount) (getChildAt(i) as TextView).text = if (i < value) "★" else "☆"
        }

    init {
        orientation = HORIZONTAL
        for (star in 1..5) {
            addView(TextView(context).apply {
                textSize = 36f
                contentDescription = star.toString()
                setOnClickListener {
                    // The stars are redrawn before the listener hears the new rate.
                    selectedRate = star
                    listener?.invoke(star)
                }
            })
        }
        // A property initializer skips the custom setter, so this assignment is what first draws
        // five empty stars.
        selectedRate = 0
    }

    fun setOnRatingChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
