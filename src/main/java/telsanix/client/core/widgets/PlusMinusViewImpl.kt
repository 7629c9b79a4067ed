/*
 * Builds a vertical pair of 48dp square text buttons, plus above minus, and exposes one setter per
 * button for its tap handler.
 */
package telsanix.client.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ViewUtils

/** The map's zoom buttons: "+" above "−". */
class PlusMinusViewImpl(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Property initializers run before init, so both buttons exist when init adds them.
     */
    private val plus = button("+")
    private val minus = button("−")

    init {
        orientation = VERTICAL
        addView(plus)
        addView(minus)
    }

    private fun button(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 24f
        val size = ViewUtils.dpToPxInt(48)
        layoutParams = LayoutParams(size, size)
    }

    /**
     * Each call replaces the button's previous listener.
     */
    fun setOnPlusClickListener(listener: () -> Unit) {
        plus.setOnClickListener { listener() }
    }

    fun setOnMinusClickListener(listener: () -> Unit) {
        minus.setOnClickListener { listener() }
    }
}
