package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a view model's state flow. */
class ReadonlyFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
