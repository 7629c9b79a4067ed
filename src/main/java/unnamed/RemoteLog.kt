package unnamed

/** Problems kept for the support report: recorded into the app's log journal. */
object RemoteLog {
    @JvmStatic
    fun record(tag: String, message: String) = LogJournal.add(tag, message)
}
