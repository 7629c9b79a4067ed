package unnamed

import android.text.style.RelativeSizeSpan

/** Text at [percent] of the size around it (0.85f: 85 %). */
class PercentSpan(private val percent: Float) : TextSpanStyle {
    override fun createSpan(): Any = RelativeSizeSpan(percent)
}
