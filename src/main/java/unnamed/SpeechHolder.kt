package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where speech signals go: each one is a Unit on [events], so collectors learn only that one came. */
class SpeechHolder {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
