package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for one runtime [permission] on behalf of [fragment]; built with the fragment, before it is
 * created. [callback] gets whether the user granted it; [status] asks the activity (PermissionsActivity).
 */
class PermissionRequester(private val fragment: Fragment, val permission: String, callback: (Boolean) -> Unit) {
    val launcher: PermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { callback(it) }

    fun status(): PermissionStatus =
        if ((fragment.requireActivity() as PermissionsActivity).permissionState(permission).isGranted) PermissionStatus.Granted
        else PermissionStatus.Denied

    fun request() = launcher.launch(permission)
}
