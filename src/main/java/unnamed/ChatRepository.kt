package unnamed

/** The chats with the drivers, as the app's services name that service (see [ServiceProvider]). */
interface ChatRepository
