package unnamed

import android.view.View

/** Ids for views made in code. */
object ViewIds {
    @JvmStatic
    fun generate(): Int = View.generateViewId()
}
