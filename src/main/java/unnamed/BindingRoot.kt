package unnamed

import android.view.View

/** A holder of a layout's views, which gives the layout's root. */
interface BindingRoot {
    fun getView(): View
}
