package unnamed

/** The lifecycle state a collector runs in (see [LifecycleStage]). */
typealias LifecycleState = LifecycleStage
