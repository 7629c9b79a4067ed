package unnamed

/** The log of the location providers. */
class ProviderConfig : LogSink() {
    override fun log(message: String) = write(message, "Location")
}
