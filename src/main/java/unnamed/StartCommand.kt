package unnamed

import telsanix.sevtaxi.pm.R

/** What the start screen is told to do, by its view model or by itself. */
interface StartCommand

object StartCommands {
    @JvmField val load: StartCommand = Named("load")
    @JvmField val reload: StartCommand = Named("reload")
    @JvmField val exit: StartCommand = Named("exit")
    @JvmField val openAuthorized: StartCommand = Named("openAuthorized")
    @JvmField val openServiceChoose: StartCommand = StartNavigation(R.id.action_startFragment_to_service_choose_nav_graph)
    @JvmField val openAuthorization: StartCommand = StartNavigation(R.id.action_startFragment_to_authorization_nav_graph)

    private class Named(val name: String) : StartCommand {
        override fun toString() = name
    }
}

/** Leave the start screen by a navigation action. */
data class StartNavigation(val actionId: Int) : StartCommand

/** Loading failed: the start screen shows [message] with retry and "call dispatcher". */
data class StartErrorCommand(val message: String) : StartCommand

/** Re-renders the start screen as it is. */
object StartScreenState : StartCommand
