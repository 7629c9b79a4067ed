package unnamed

/** The order the map marks: the latest [order], and [visibleOrder], the one drawn while the marker [isVisible]. */
class OrderMarkerState {
    var isVisible: Boolean = false
    var order: Order? = null
    var visibleOrder: Order? = null
        private set

    fun setVisibleOrder(order: Order?) {
        visibleOrder = order
    }
}
