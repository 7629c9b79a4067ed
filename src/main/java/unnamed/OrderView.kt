package unnamed

/** A callback that takes one value: a view, a point, a switch's state. */
typealias ValueAction = (Any?) -> Unit

/** Where the order card's visible part starts and ends, in pixels from its top. */
data class ViewHeights(val top: Int, val bottom: Int)

/** What the card is busy with; cancelling shows spinners on the cancel buttons. */
enum class OrderProgress { NONE, CANCELLING_ORDER }

/** The active order's card on the main screen: its order, its settings and its buttons' callbacks. */
interface OrderView {
    var configurationService: ConfigurationService
    var order: Order
    var currencySymbol: String
    var freeAwaitTimeSeconds: Int
    var newOrderCreationAvailable: Boolean
    var bonusChangeAvailable: Boolean
    var alreadyGoEnabled: Boolean
    var searchNewDriverEnabled: Boolean
    var notReadMessagesCount: Int
    var pointsEditingEnabled: Boolean
    var taximeterSetEnabled: Boolean
    var createNewOrderClickListener: Action?
    var orderDetailsClickListener: Action?
    var cancelOrderClickListener: Action?
    var increasedCostTipShowListener: ValueAction?
    var changeBonusClickListener: Action?
    var setTaximeterClickListener: Action?
    var contactDriverClickListener: Action?
    var driverInfoClickListener: Action?
    var changePriceClickListener: Action?
    var orderOptionsClickListener: Action?
    var searchNewDriverClickListener: Action?
    var alreadyGoClickListener: Action?
    var onShowLocationChanged: ValueAction?
    var changePointClickListener: ValueAction?
    var changeCurrentPriceClickListener: ValueAction?
    val heights: ViewHeights
    fun setProgress(progress: OrderProgress)
}
