/*
 * After a short delay, focuses the promo code input, then switches the focused view on the host
 * activity.
 */
package unnamed

import kotlinx.coroutines.delay
import telsanix.client.promo.actions.edit_promocode.EditPromoCodeDialog

suspend fun EditPromoCodeFocusCoroutine(dialog: EditPromoCodeDialog) {
    delay(100)
    // Focus the text field
    dialog.getBinding().promoCodeInputLayout.editText?.requestFocus()

    // Skipped when the dialog has no host activity.
    dialog.getHostActivity()?.let { activity -> switchFocusedView(activity) }
}
