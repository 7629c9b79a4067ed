package unnamed

/** A value made on first use by [initializer]. */
class qu3(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
