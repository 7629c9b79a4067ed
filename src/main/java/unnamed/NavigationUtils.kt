package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController

object NavigationUtils {
    /** Follows the action [actionId] with [args]; [defaults] marks the left-out arguments. */
    @JvmStatic
    fun navigate(navController: NavController, actionId: Int, args: Bundle?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        navController.navigate(actionId, args)

    @JvmStatic
    fun toUri(url: String): Uri = Uri.parse(url)
}
