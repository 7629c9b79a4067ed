package unnamed

/** A style given to a piece of text: makes the span that is set on it. */
interface TextSpanStyle {
    fun createSpan(): Any
}
