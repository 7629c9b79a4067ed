package unnamed

/**
 * What the main screen tells MainViewModel.onEvent. Create the order from the points and the selected class;
 * [auction]: drivers offer their prices for it (the auction button).
 */
class CreateOrderEvent private constructor(val auction: Boolean) {
    companion object {
        @JvmField
        val INSTANCE = CreateOrderEvent(false)

        @JvmField
        val AUCTION = CreateOrderEvent(true)
    }
}

/** Forget the route's points. */
class ClearPointsEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ClearPointsEvent()
    }
}

/** Leave picking a point on the map. */
class CancelMapSelectionEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CancelMapSelectionEvent()
    }
}
