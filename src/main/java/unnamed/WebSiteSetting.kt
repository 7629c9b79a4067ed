package unnamed

/** The firm's web-site page and the auth token to open it with; empty when the firm has none. */
data class WebSiteSetting(val url: String, val token: String) {
    companion object {
        @JvmField
        val DISABLED = WebSiteSetting("", "")
    }
}
