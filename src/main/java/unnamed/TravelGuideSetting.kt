package unnamed

/** The travel-guide web page and the auth token to open it with; empty when the firm has none. */
data class TravelGuideSetting(val url: String, val token: String) {
    companion object {
        @JvmField
        val DISABLED = TravelGuideSetting("", "")
    }
}
