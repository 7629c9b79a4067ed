package unnamed

/** Whether a runtime permission is granted. */
enum class PermissionStatus { Granted, Denied }
