package unnamed

/** The usual alert buttons, in the texts of the "core-actions" bundle. */
object AlertButtons {
    @JvmStatic
    fun confirmButton() = AlertActions.primary(Localization.INSTANCE.bundle("core-actions").text("confirm"))

    @JvmStatic
    fun cancelButton() = AlertActions.secondary(Localization.INSTANCE.bundle("core-actions").text("cancel"))
}
