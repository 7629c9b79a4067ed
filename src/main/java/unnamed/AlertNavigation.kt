package unnamed

import androidx.fragment.app.Fragment
import telsanix.client.core.compose.alert.AlertFragment

/** Opens [AlertFragment] as a destination of the caller's navigation graph. */
object AlertNavigation {
    /**
     * Shows [message] through [actionId]; with no [actions] the alert has one OK button. [onResult]
     * gets the chosen button's index; [flags] tells which arguments were left out.
     */
    @JvmStatic
    fun showAlert(
        alerts: AlertFragment.Companion,
        fragment: Fragment,
        actionId: Int,
        message: String,
        actions: List<AlertAction>?,
        title: String?,
        tag: Any?,
        onResult: ((Int) -> Unit)?,
        flags: Int,
    ) = AlertFragment.show(
        fragment, actionId, message,
        actions ?: listOf(ok()),
        title, tag, onResult ?: {}, flags,
    )

    /** The one OK button an alert gets when it is given none. */
    @JvmStatic
    fun ok(): AlertAction = AlertActions.primary(Localization.INSTANCE.bundle("core-actions").text("ok"))
}
