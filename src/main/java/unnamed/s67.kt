package unnamed

/** Stand-in (library enum): a permission's status. */
enum class s67 { Granted, Denied, PermanentlyDenied }
