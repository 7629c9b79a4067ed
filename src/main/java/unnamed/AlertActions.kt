package unnamed

/** The kinds of alert buttons. */
object AlertActions {
    @JvmStatic
    fun primary(title: String) = AlertAction(title, true)

    @JvmStatic
    fun secondary(title: String) = AlertAction(title, false)
}
