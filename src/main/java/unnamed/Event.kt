package unnamed

/** An event that SubscriptionCollector routes: a page address to open, or another event with none. */
sealed interface Event

class UrlEvent(@JvmField val url: String) : Event

/** An event without an address; an interface, since the main screen's parcelable events use the name too. */
interface OtherEvent : Event
