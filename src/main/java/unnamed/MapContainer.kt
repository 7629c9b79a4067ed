package unnamed

import android.view.View

/**
 * A window placed over [view] (Compose's popup layout): [location] keeps the view's last place on screen,
 * as getLocationOnScreen fills it, and [onMoved] places the window again after the view has moved.
 */
interface MapContainer {
    val view: View
    val location: IntArray

    fun onMoved()
}
