package unnamed

/** Gives one instance (the app's component for ComponentHolder, the service configuration for ServiceHolder). */
interface ComponentProvider {
    fun provide(): Any?

    /** [provide] under the name that ServiceHolder calls and overrides. */
    fun get(): Any? = provide()
}
