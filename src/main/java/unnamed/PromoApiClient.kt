package unnamed

/** The promo calls of the firm API (see [ApiClient2]). */
class PromoApiClient(private val api: ApiClient2 = ApiClient2()) {
    suspend fun getFriendPromoList(promocode: String): ApiResponse<List<FriendPromoAction>> = api.getFriendPromoList(promocode)
}
