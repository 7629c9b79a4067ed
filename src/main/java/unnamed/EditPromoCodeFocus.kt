package unnamed

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import com.google.android.material.textfield.TextInputLayout
import telsanix.client.promo.actions.edit_promocode.EditPromoCodeDialog

/** The code-edit dialog's views (its `binding`), as EditPromoCodeFocusCoroutine reads them. */
fun EditPromoCodeDialog.getBinding(): FragmentEditPromocodeBinding = binding

/** The field the promo code is typed into (the layout's `codeLayout`). */
val FragmentEditPromocodeBinding.promoCodeInputLayout: TextInputLayout get() = codeLayout

/** Shows the keyboard for the view that has the focus in [activity], if one has. */
fun switchFocusedView(activity: Activity) {
    val view = activity.currentFocus ?: return
    activity.getSystemService<InputMethodManager>()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
