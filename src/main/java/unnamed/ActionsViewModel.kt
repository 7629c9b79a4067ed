package unnamed

import androidx.lifecycle.ViewModel

/** The main screen's list of actions (promotions). */
class ActionsViewModel : ViewModel() {
    /** Whether the last loaded list had items (the code's own name for it). */
    var isNightMode = false

    /** Tells the screen that the list was loaded again. */
    val events = EventStream()
}
