package telsanix.client.order.rating

import unnamed.ApiClient2
import unnamed.RemoteCalls
import unnamed.currentAccount

/**
 * The order calls of the rating: what can be wrong with a ride (`order/get/rating_reason`) and the rating (`history/rating`);
 * of the executor choice: a driver's offer taken or turned down (`order/driver_price/accept`, `/decline`).
 */
class OrderUseCase private constructor() {
    suspend fun ratingReasons(): List<String> = ApiClient2.primary.getRatingReasons().data?.reasons.orEmpty()

    suspend fun rate(orderId: Int, stars: Int, comment: String) {
        ApiClient2.primary.submitRating(orderId, stars, comment)
    }

    suspend fun answerOffer(orderId: Int, price: Double, accept: Boolean) {
        RemoteCalls.firm(if (accept) "order/driver_price/accept" else "order/driver_price/decline",
            "token" to currentAccount()?.token, "order_id" to orderId, "price" to price)
    }

    companion object {
        @JvmField
        val native = OrderUseCase()
    }
}

/** What the app offers after a rating: the store's rating dialog after a five-star ride. */
class SystemUseCase private constructor() {
    fun offersStoreRating(stars: Int) = stars == 5

    companion object {
        @JvmField
        val native = SystemUseCase()
    }
}

/** The client's side of the rating (the logged-in account); the rating screen asks it nothing more. */
class UserUseCase private constructor() {
    companion object {
        @JvmField
        val dominant = UserUseCase()
    }
}

/** The referral programme as the rating screen sees it: nothing is offered there. */
class ReferralUseCase private constructor() {
    companion object {
        @JvmField
        val native = ReferralUseCase()
    }
}
