package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A boolean that BooleanSuspendAction sets; [state] shows the last value. */
class BooleanStateHolder(initial: Boolean = false) {
    val state = MutableStateFlow(initial)

    companion object {
        @JvmStatic
        fun update(holder: BooleanStateHolder, value: Boolean) {
            holder.state.value = value
        }
    }
}
