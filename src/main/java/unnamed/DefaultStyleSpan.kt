package unnamed

import android.graphics.Typeface
import android.text.style.StyleSpan

/** Text in the normal style (not bold, not italic). */
object DefaultStyleSpan : TextSpanStyle {
    override fun createSpan(): Any = StyleSpan(Typeface.NORMAL)
}
