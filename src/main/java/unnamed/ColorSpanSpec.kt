/*
 * Makes a foreground colour span, resolving the colour resource through the app context.
 */
package unnamed

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/** Text coloured [colorRes]. */
class ColorSpanSpec(private val colorRes: Int) : TextSpanStyle {
    override fun createSpan(): Any = ForegroundColorSpan(ContextCompat.getColor(AppContext.context, colorRes))
}
