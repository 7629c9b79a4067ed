package unnamed

/** A value computed by [initializer] on first read and kept, guarded as [mode] says. */
class LazyValue(mode: SyncMode, initializer: () -> Any?) : Lazy<Any?> by lazy(mode, initializer)
