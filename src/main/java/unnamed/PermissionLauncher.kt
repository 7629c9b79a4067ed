package unnamed

import androidx.activity.result.ActivityResultLauncher

/** Launches the system request for one runtime permission. */
typealias PermissionLauncher = ActivityResultLauncher<String>
