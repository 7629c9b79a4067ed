package unnamed

/** Where a banner shows on the main screen. */
enum class BannerPosition { Top }
