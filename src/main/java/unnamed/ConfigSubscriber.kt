package unnamed

/** A config of the app-config server that the app subscribes to: [create] gives the read of its languages at a server. */
fun interface ConfigSubscriber {
    fun create(apiHost: String): suspend () -> List<Language>
}
