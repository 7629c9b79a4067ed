package unnamed

/** What the start screen is told to do, by its view model or by itself. */
interface StartCommand

object StartCommands {
    @JvmField val load: StartCommand = Named("load")
    @JvmField val reload: StartCommand = Named("reload")
    @JvmField val exit: StartCommand = Named("exit")
    @JvmField val openAuthorized: StartCommand = Named("openAuthorized")
    @JvmField val openServiceChoose: StartCommand = Named("openServiceChoose")

    private class Named(val name: String) : StartCommand {
        override fun toString() = name
    }
}

/** Loading failed: the start screen shows [message] with retry and "call dispatcher". */
data class StartErrorCommand(val message: String) : StartCommand

/** Re-renders the start screen as it is. */
object StartScreenState : StartCommand
