package unnamed

object SpanHelpers {
    /** Appends [text] to [spanBuilder], styled with [span] when given. */
    @JvmStatic
    fun append(spanBuilder: SpanBuilder, text: CharSequence, span: TextSpanStyle?): SpanBuilder =
        spanBuilder.append(text, listOfNotNull(span))
}
