package unnamed

/** An activity that tells whether the app holds a runtime permission (TelsaNixAppActivity). */
interface PermissionsActivity {
    fun permissionState(permission: String): PermissionState
}

/** Whether a runtime permission is granted. */
data class PermissionState(val isGranted: Boolean)
