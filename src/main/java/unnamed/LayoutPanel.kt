package unnamed

/** A panel told when it has been laid out (a one-shot [ViewLayoutListener] of kind 1). */
interface LayoutPanel {
    fun onLaidOut()
}
