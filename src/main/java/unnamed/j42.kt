package unnamed

/** Stand-in (kotlin-reflect ClassDescriptor). */
interface j42
