package unnamed

import android.content.Context
import android.os.Bundle

/** Stand-in (androidx NavBackStackEntry). */
class fz5(
    val context: Context?,
    val destination: tz5,
    val arguments: Bundle?,
    val hostLifecycleState: l05,
    val viewModelStoreProvider: l06?,
    val id: String,
    val savedState: Bundle?,
)
