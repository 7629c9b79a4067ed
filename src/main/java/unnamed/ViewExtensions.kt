package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object ViewExtensions {
    /** The navigation controller that [fragment] is shown by. */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * Puts [drawable] at the start of [view]'s text, keeping its other compound drawables. A drawable
     * without bounds gets its intrinsic size.
     */
    @JvmStatic
    fun setDrawableStart(view: TextView, drawable: Drawable?) {
        if (drawable != null && drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val current = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
    }
}
