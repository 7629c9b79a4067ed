package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import telsanix.sevtaxi.pm.R

/** Density-independent pixels to screen pixels. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** The brand's logo; every brand of this build uses the app's logo. */
fun Fragment.logoForFlavor(flavor: String): Drawable =
    requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.logo_new)) { "No logo for $flavor" }

/** Follows a navigation action of the current destination. */
fun NavController.navigateTo(actionId: Int) = navigate(actionId)
