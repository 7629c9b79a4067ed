package unnamed

import androidx.viewpager2.widget.ViewPager2
import telsanix.client.main.MainHostFragment

/** The camera follows the order page shown in the current orders sheet; [kind] is the lambda-group index. */
class OrdersPageCallback(kind: Int, private val host: MainHostFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = MainHostFragment.scheduleCameraUpdate(host)
}
