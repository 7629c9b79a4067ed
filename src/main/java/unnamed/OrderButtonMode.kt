package unnamed

/** How the create-order button looks: the plain one, beside the auction button, a brand's own, or the auction button. */
enum class OrderButtonMode { DEFAULT, DEFAULT_WITH_AUCTION, POBEDA, Z, AUCTION }
