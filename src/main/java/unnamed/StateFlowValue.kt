package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A kotlinx state flow as a [ValueFlow]. */
class StateFlowValue(flow: StateFlow<Any?>) : ValueFlow, StateFlow<Any?> by flow
