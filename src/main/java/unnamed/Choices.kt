package unnamed

/** The buttons of an alert: the one default button, or a positive and a negative one. */
object Choices {
    @JvmField
    val DEFAULT = AlertNavigation.ok()

    @JvmStatic
    fun positive(text: String) = AlertActions.primary(text)

    @JvmStatic
    fun negative(text: String) = AlertActions.secondary(text)
}
