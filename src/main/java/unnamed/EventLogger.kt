package unnamed

/** Records app events. */
interface EventTracker {
    fun logEvent(name: String)
}

/** [EventTracker] that writes each event under its topic through [TopicLogger]. */
class EventLogger(private val topicLogger: TopicLogger) : EventTracker {
    override fun logEvent(name: String) = topicLogger.log("events", name)
}

/** Writes lines to the app log under a topic. */
class TopicLogger {
    fun log(topic: String, message: String) = AppLog.log(message, topic)
}
