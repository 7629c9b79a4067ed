package unnamed

/** Gives the app's component (ComponentHolder). */
interface ComponentProvider {
    fun provide(): Any?
}
