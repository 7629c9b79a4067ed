package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/**
 * The server's messages to the main screen, as the command ``serverMessage(`{"code", "message"}`)``: code 8 opens
 * the critical options alert (unless the client said "don't ask again"), code 10
 * the free ride's description ("DESCRIPTION"); others are not a message of this kind (false).
 */
object ServerMessages {
    fun handle(host: MainHostFragment, command: String): Boolean {
        if (!command.startsWith("serverMessage")) return false
        val json = Json.parseToJsonElement(command.substringAfter("(`").substringBeforeLast("`)")).jsonObject
        val message = json["message"]?.jsonPrimitive?.content.orEmpty()
        val code = json["code"]?.jsonPrimitive?.int
        if (code != 8 && code != 10) return false
        val nav = host.findNavController()
        // The actions start from the main screen, so whatever is above it goes first.
        if (nav.currentDestination?.id != R.id.authorizedRootFragment) nav.popBackStack(R.id.authorizedRootFragment, false)
        when (code) {
            8 -> if (!doNotAskAnymoreSupported || !OrderWishesViewModel.doNotAskAgain()) {
                NavigationUtils.navigate(nav, R.id.action_authorizedRootFragment_to_critical_options_nav_graph, null, 14)
            }
            10 -> NavigationUtils.navigate(nav, R.id.action_authorizedRootFragment_to_freeRideInfoDialog, Bundle().apply { putString("DESCRIPTION", message) }, 12)
        }
        return true
    }
}
