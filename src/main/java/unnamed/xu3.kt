package unnamed

import android.graphics.drawable.Drawable
import telsanix.sevtaxi.pm.R

/** Kind 5: the icon of the main screen's chip at an index (the ring of the "where to" chip outside compact mode, [compact] false). */
class xu3(private val kind: Int, private val compact: Boolean) : oj3 {
    override fun x(obj: Any?): Any? {
        val index = obj as Int
        if (compact || index != 0) return null
        return IconDrawable(R.drawable.ic_ring_inner_ratio_10, R.color.colorBlue, null, null, ViewUtils.dpToPxInt(8), 0).create()
    }
}
