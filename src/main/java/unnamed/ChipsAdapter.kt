package unnamed

import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment

/**
 * The main screen's chips ([cc5]: [count] tabs, in [compact] mode without the fixed "where to"
 * chip first) with what a tap does: the "where to" chip opens the search for the destination, a
 * chip holding a point makes it the destination.
 */
class ChipsAdapter(count: Int, compact: Boolean, items: List<Any?>, private val host: MainHostFragment) : cc5(count, compact, items) {
    override fun onChipClick(index: Int) {
        super.onChipClick(index)
        if (!b && index == 0) {
            host.openSearch(1)
            return
        }
        val point = c.getOrNull(if (b) index else index - 1) as? GeoPoint ?: return
        host.mainViewModel().pointsFlow.value = listOfNotNull(host.points().firstOrNull(), point)
    }
}
