package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Styled text built piece by piece (see [SpanHelpers.append]); made with an icon, it builds that
 * icon instead (see [build]).
 */
class SpanBuilder(val builder: SpannableStringBuilder = SpannableStringBuilder()) {
    private var icon: IconDrawable? = null
    private var insets = Rect()

    /** The compiled default-arguments call: [defaults] marks every argument left out. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    /** An icon: the drawable [spanImageRes] coloured [colorRes], [size] pixels square, with [insets] pixels around it. */
    constructor(spanImageRes: Int, colorRes: Int, insets: Rect, size: Int) : this() {
        icon = IconDrawable(spanImageRes, colorRes, null, null, size, 0)
        this.insets = insets
    }

    val spannable: Spannable get() = builder

    /** Appends [text] with each of [styles] over it; null appends nothing. */
    fun append(text: CharSequence?, styles: List<TextSpanStyle>): SpanBuilder {
        if (text == null) return this
        val start = builder.length
        builder.append(text)
        styles.forEach { builder.setSpan(it.createSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    /** The icon with its insets, its bounds set. */
    fun build(): Drawable {
        val drawable = InsetDrawable(requireNotNull(icon) { "Not an icon" }.create(), insets.left, insets.top, insets.right, insets.bottom)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }
}
