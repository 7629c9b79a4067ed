package unnamed

/** What an order button offers: ordering, ordering refused (blocked user), or nothing to order. */
enum class OrderButtonState { ENABLED, DISABLED, UNAVAILABLE }
