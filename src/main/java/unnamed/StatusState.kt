package unnamed

/** What the main screen's status view shows; the fragment picks one by priority (updateStatusView). */
sealed interface StatusState

/** The client is blocked; [onClick] tells why. */
class BlockedStatus(val onClick: () -> Any?) : StatusState

/** The client may create one more order; [onClick] starts it. */
class OneMoreOrderStatus(val onClick: () -> Any?) : StatusState

/** The location permission is missing; [onClick] asks for it. */
class NoPermissionStatus(val onClick: () -> Any?) : StatusState

/** The firm's message to the client (empty: none). */
data class MessageStatus(val message: String) : StatusState

/** Nothing to show. */
class HiddenStatus private constructor() : StatusState {
    companion object {
        @JvmField
        val INSTANCE = HiddenStatus()
    }
}

/** The user's location is being looked for. */
class SearchingStatus private constructor() : StatusState {
    companion object {
        @JvmField
        val INSTANCE = SearchingStatus()
    }
}

/** The location search has run. */
class SearchDoneStatus private constructor() : StatusState {
    companion object {
        @JvmField
        val INSTANCE = SearchDoneStatus()
    }
}
