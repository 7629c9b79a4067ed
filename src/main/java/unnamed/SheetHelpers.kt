package unnamed

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun dpToPxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** Sets the view's layout width and height (pixels or MATCH_PARENT/WRAP_CONTENT). */
fun View.setSize(width: Int, height: Int) {
    val params = layoutParams
    params.width = width
    params.height = height
    layoutParams = params
}

/** Shows the soft keyboard for the focused view of [activity]. */
fun showKeyboard(activity: Activity) {
    val focused = activity.currentFocus ?: return
    activity.getSystemService<InputMethodManager>()?.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
}

/** The argument [key] of the fragment, or of the fragment hosting it when it has none (a child sheet). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.hostArgument(key: String): ReadOnlyProperty<Fragment, T> = ReadOnlyProperty { fragment, _ ->
    val own = fragment.arguments
    (if (own != null && own.containsKey(key)) own.get(key) else fragment.requireParentFragment().requireArguments().get(key)) as T
}
