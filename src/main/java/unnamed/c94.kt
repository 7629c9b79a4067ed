package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

object c94 {
    /** See [TextViewUtils.setLeftDrawable]. */
    @JvmStatic
    fun o0(view: TextView, drawable: Drawable?) = TextViewUtils.setLeftDrawable(view, drawable)

    /** The navigation controller of [fragment]'s graph. */
    @JvmStatic
    fun D(fragment: Fragment): NavController = fragment.findNavController()

    /** [D] under the name that BonusTransferAlertAction calls. */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = D(fragment)
}
