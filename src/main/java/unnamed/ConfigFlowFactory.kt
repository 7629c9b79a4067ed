package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the flow that holds a fetched config; it starts empty (null) until a value is set. */
object ConfigFlowFactory {
    @JvmField
    val DEFAULT: () -> MutableStateFlow<Any?> = { MutableStateFlow(null) }
}
