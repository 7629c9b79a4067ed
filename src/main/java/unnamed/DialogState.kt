package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The state of a Compose dialog: the [content] it shows, null while it is closed. */
class DialogState {
    var content by mutableStateOf<Any?>(null)
}
