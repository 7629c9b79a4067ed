package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

object NavigationUtils {
    /** Follows the action [actionId] with [args]; [defaults] marks the left-out arguments. */
    @JvmStatic
    fun navigate(navController: NavController, actionId: Int, args: Bundle?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        navController.navigate(actionId, args)

    /** Opens, through [actionId] from [fragment], the item screen of [companion]'s fragment on the item [itemId]. */
    @JvmStatic
    fun navigate(@Suppress("UNUSED_PARAMETER") companion: Any, fragment: Fragment, actionId: Int, itemId: Int, args: Bundle?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        findNavController(fragment).navigate(actionId, bundleOf("ITEM_ID" to itemId).apply { args?.let { putAll(it) } })

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHosts.findNavController(fragment)

    @JvmStatic
    fun toUri(url: String): Uri = Uri.parse(url)
}
