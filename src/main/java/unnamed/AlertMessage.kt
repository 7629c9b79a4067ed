package unnamed

/** The text of an info dialog. */
data class AlertMessage(val text: String)
