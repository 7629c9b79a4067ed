package unnamed

/** One-off outcomes of the service choice. */
sealed interface ServiceChooseEvent {

    /** A firm was chosen and stored. */
    object Completed : ServiceChooseEvent

    /** The chosen firm could not be stored; [message] says so. */
    data class Failed(val message: String) : ServiceChooseEvent
}
