package unnamed

import java.io.Serializable

/** A button of an alert: its text and whether it is the main one. */
data class AlertAction(val title: String, val primary: Boolean) : Serializable
