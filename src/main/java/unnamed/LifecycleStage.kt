package unnamed

import androidx.lifecycle.Lifecycle

/** The lifecycle state a collector runs in (AndroidX's [Lifecycle.State]). */
typealias LifecycleStage = Lifecycle.State
