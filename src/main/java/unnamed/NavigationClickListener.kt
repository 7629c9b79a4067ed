package unnamed

import android.view.View

/** A click on the drawer item that [holder] numbered [item] (0 to 15): its navigation handler opens it. */
class NavigationClickListener(private val holder: NavigationMenuViewHolder, private val item: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.navigationHandler?.open(item)
    }
}
