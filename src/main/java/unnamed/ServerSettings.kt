package unnamed

/**
 * The chosen firm's own server. Once a firm is chosen (its `services/init_service` answer gives
 * host and port), [select] it; until then [current] is null and calls go to the directory server.
 */
class ServerSettings(val host: String, val port: Int) {
    companion object {
        @Volatile
        private var selected: ServerSettings? = null

        @JvmStatic
        fun current(): ServerSettings? = selected

        @JvmStatic
        fun select(settings: ServerSettings?) {
            selected = settings
        }
    }
}
