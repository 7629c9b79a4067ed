package unnamed

/** A view whose work waits for its layout (a one-shot [ViewLayoutListener] of kind 4 and above). */
interface DeferredLayoutView {
    fun onLayoutComplete()

    companion object {
        @JvmStatic
        fun onLayoutComplete(view: DeferredLayoutView) = view.onLayoutComplete()
    }
}
