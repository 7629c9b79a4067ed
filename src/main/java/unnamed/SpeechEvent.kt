package unnamed

/** An event of [BannerController]: what to show ([type]) and its content. */
data class SpeechEvent(val type: SpeechEventType, val payload: Any)

enum class SpeechEventType { EVENT_SHOW_INFO_DIALOG, EVENT_SHOW_BANNER }
