package unnamed

typealias SpannableTextBuilder = SpanBuilder

/** Appends [text] with [style] when one is given. */
fun SpannableTextBuilder.appendStyled(text: CharSequence?, style: TextSpanStyle?): SpannableTextBuilder =
    append(text, listOfNotNull(style))
