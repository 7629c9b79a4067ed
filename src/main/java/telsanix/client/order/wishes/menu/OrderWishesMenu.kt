/*
 * A bottom sheet with three menu items, each labelled from the order-wishes strings and navigating
 * from this sheet to its screen: the options, the pre-order time and the order for another person.
 */
package telsanix.client.order.wishes.menu

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import telsanix.sevtaxi.pm.R
import unnamed.BaseBottomSheetFragment
import unnamed.localizer

/** The order wishes sheet of the main screen: it opens the options, the pre-order time and the order for another person. */
class OrderWishesMenu : BaseBottomSheetFragment() {

    /**
     * The sheet's layout, which holds the three items looked up in onViewCreated.
     */
    override fun getLayoutId(): Int = R.layout.order_wishes_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One string group serves all three labels.
        val strings = localizer.of("order-wishes")
        view.findViewById<OrderWishesMenuItem>(R.id.options_item).apply {
            text = strings.event("options")
            setOnClickListener { findNavController().navigate(R.id.action_orderWishesMenu_to_optionsFragment) }
        }
        view.findViewById<OrderWishesMenuItem>(R.id.pre_order_menu_item).apply {
            text = strings.event("preOrder")
            setOnClickListener { findNavController().navigate(R.id.action_orderWishesMenu_to_preOrderFragment) }
        }
        view.findViewById<OrderWishesMenuItem>(R.id.order_for_friend_item).apply {
            text = strings.event("orderForAnotherPerson")
            setOnClickListener { findNavController().navigate(R.id.action_orderWishesMenu_to_orderForAnotherPersonFragment) }
        }
    }
}
