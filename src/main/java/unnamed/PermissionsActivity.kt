package unnamed

/** An activity that tells whether the app holds a runtime permission (TelsaNixAppActivity). */
interface PermissionsActivity {
    fun permissionState(permission: String): PermissionState
}

/** Whether a runtime permission is granted. */
data class PermissionState(val isGranted: Boolean) {
    companion object {
        /** The state of a granted permission, as the permission flows compare against it. */
        @JvmField
        val Granted = PermissionState(true)
    }
}
