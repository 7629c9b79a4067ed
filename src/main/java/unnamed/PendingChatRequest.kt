package unnamed

/** A chat the main screen opens on its next resume (kept in the app's [InstanceStore]). */
data class PendingChatRequest(val orderId: Int)
