package telsanix.client.core.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import unnamed.ItemTextRole

/**
 * A row of a list or card: a start icon, a title with a text under it, a switch and an end icon (an arrow), each
 * shown only when set.
 */
class UniversalRecyclerViewItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val startIcon = ImageView(context)
    val titleView = TextView(context)
    val bottomTextView = TextView(context)
    val switch = SwitchCompat(context)
    val endIcon = ImageView(context)
    var dividersVisible = false to false
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(bottomTextView)
        }
        addView(startIcon)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
        addView(endIcon)
        bottomTextView.isVisible = false
        switch.isVisible = false
        endIcon.isVisible = false
    }

    val title: CharSequence get() = titleView.text

    fun setTitle(text: String) {
        titleView.text = text
    }

    @Suppress("UNUSED_PARAMETER")
    fun setTitle(text: String, role: ItemTextRole) = setTitle(text)

    @Suppress("UNUSED_PARAMETER")
    fun setSubtitle(text: String, role: ItemTextRole) = setBottomText(text)

    /** The text under the title; null hides it. */
    fun setBottomText(text: String?) {
        bottomTextView.isVisible = text != null
        bottomTextView.text = text
    }

    fun setBottomTextColor(colorRes: Int) {
        bottomTextView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setStartIcon(icon: Drawable?, visible: Boolean) {
        startIcon.setImageDrawable(icon)
        startIcon.isVisible = visible && icon != null
    }

    /** A switch that tells [listener] each change; shown when [visible]. */
    fun setSwitch(listener: ((Boolean) -> Unit)?, visible: Boolean) {
        switch.setOnCheckedChangeListener { _, checked -> listener?.invoke(checked) }
        switch.isVisible = visible
    }

    fun setSwitch(checked: Boolean, visible: Boolean) {
        switch.isChecked = checked
        switch.isVisible = visible
    }

    fun setEndIcon(visible: Boolean, icon: Drawable? = null) {
        if (icon != null) endIcon.setImageDrawable(icon)
        endIcon.isVisible = visible
    }

    fun setEndIcon(icon: Drawable?, visible: Boolean) = setEndIcon(visible, icon)

    /** The end arrow of a row that opens something. */
    fun setArrow(visible: Boolean) {
        endIcon.isVisible = visible
    }

    fun setDividersVisible(top: Boolean, bottom: Boolean) {
        dividersVisible = top to bottom
    }
}
