package unnamed

/** How a [LazyValue] guards its first computation: Kotlin's [LazyThreadSafetyMode] under the name the host fragments use. */
typealias SyncMode = LazyThreadSafetyMode
