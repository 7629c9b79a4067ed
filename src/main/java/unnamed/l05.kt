package unnamed

/** Stand-in (androidx Lifecycle.State). */
enum class l05 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
