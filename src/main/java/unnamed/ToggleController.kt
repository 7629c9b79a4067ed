package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** A boolean that SettingsService.startToggle flips, one flip at a time, in [scope]. */
class ToggleController(@JvmField val scope: CoroutineScope) {
    @JvmField
    var job: Job? = null

    @JvmField
    val state = MutableStateFlow(false)
}
