package unnamed

/** Gives the [Action] to run; its companion changes an order on the firm's server. */
interface OrderRepository {
    fun getAction(): Action

    companion object {
        /** Sets the price of the client's order [orderId], still searching a car, to [price] (`order/change_price`). */
        suspend fun changePrice(orderId: Int, price: Double) {
            RemoteCalls.firm("order/change_price", "token" to currentAccount()?.token, "order_id" to orderId, "price" to price)
        }
    }
}
