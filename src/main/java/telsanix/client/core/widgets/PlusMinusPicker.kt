/*
 * Builds a horizontal count picker from three TextViews. The two buttons step count by one through
 * its setter, which clamps the count at zero and shows it.
 */
package telsanix.client.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A count picker: "−", the count (not below 0), "+". */
class PlusMinusPicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val value = TextView(context).apply { gravity = Gravity.CENTER }

    var count: Int = 0
        set(count) {
            // Clamping here keeps "−" at zero: count-- asks for -1 and stores 0.
            field = count.coerceAtLeast(0)
            value.text = field.toString()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(button("−") { count-- })
        addView(value, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button("+") { count++ })
        // Runs the setter so the value shows "0" from the start.
        count = 0
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 24f
        gravity = Gravity.CENTER
        setOnClickListener { onClick() }
    }
}
