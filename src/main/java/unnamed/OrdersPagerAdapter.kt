package unnamed

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import telsanix.client.main.MainHostFragment
import telsanix.client.main.order_view.impl.OrderViewImpl
import telsanix.client.price.additional.AdditionalPriceChangeHostFragment
import telsanix.sevtaxi.pm.R

/**
 * The main screen's orders sheet: one page a active order, each an order card ([OrderViewImpl]) whose buttons open
 * the cancel reasons, the order's details, its executor choice, the driver's card, the chat and the price change.
 */
class OrdersPagerAdapter(count: Int, private val host: MainHostFragment) : RecyclerView.Adapter<OrdersPagerAdapter.Page>() {
    class Page(val card: OrderViewImpl) : RecyclerView.ViewHolder(card)

    private var orders: List<Order> = orders().take(count)

    private fun orders(): List<Order> = host.mainViewModel().ordersRepository.activeOrdersFlow().value

    private fun interactor(): OrdersInteractor = host.mainViewModel().ordersRepository

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val card = OrderViewImpl(parent.context, null)
        card.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Page(card)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        val card = holder.card
        val vm = host.mainViewModel()
        val firm = vm.settings.firmConfiguration.value
        val order = orders[position]
        card.configurationService = ConfigurationService(vm.settings.firmConfiguration)
        card.currencySymbol = vm.currencyFlow.value
        card.freeAwaitTimeSeconds = (firm?.freeAwaitTimeMinutes ?: 0) * 60
        card.searchNewDriverEnabled = firm?.isSearchNewDriverAvailable ?: false
        // One more order may be made while fewer than the firm's maxCountOfOrders run.
        card.newOrderCreationAvailable = orders.size < (firm?.maxCountOfOrders ?: 1)
        card.order = order
        val nav = host.findNavController()
        card.cancelOrderClickListener = NoArgFunction {
            interactor().select(order)
            nav.navigate(R.id.cancelReasonsFragment)
        }
        card.orderDetailsClickListener = NoArgFunction {
            nav.navigate(R.id.orderDetailsFragment, android.os.Bundle().apply {
                putParcelable("order_key_details_data", ParcelableOrder(order.id))
            })
        }
        // The order's row opens its executor choice: the drivers' offers.
        card.orderOptionsClickListener = NoArgFunction {
            nav.navigate(R.id.infoAboutOrderFragment, android.os.Bundle().apply {
                putParcelable("ORDER_KEY", ParcelableOrder(order.id))
                putBoolean("ENABLE_LAST_RIDE_DELETION", false)
            })
        }
        card.driverInfoClickListener = NoArgFunction {
            val driver = order.driver ?: return@NoArgFunction Unit
            nav.navigate(R.id.currentDriverInfoFragment, android.os.Bundle().apply {
                putParcelable("data", telsanix.client.core.parcelable.ParcelableDriver.of(driver))
            })
        }
        card.contactDriverClickListener = NoArgFunction {
            nav.navigate(R.id.action_authorizedRootFragment_to_chat_nav_graph, android.os.Bundle().apply { putInt("ORDER_ID", order.id) })
        }
        val addPrice = NoArgFunction {
            interactor().select(order)
            nav.navigate(R.id.action_authorizedRootFragment_to_additionalPriceChangeHostFragment,
                AdditionalPriceChangeHostFragment.initialArgs(0, AdditionalPriceChangeViewModel.Mode.CURRENT_ORDER))
        }
        // An auction order's new price is a bid.
        card.changePriceClickListener = if (order.driverPrices.isEmpty()) addPrice else NoArgFunction {
            interactor().select(order)
            nav.navigate(R.id.action_authorizedRootFragment_to_orderAuctionRootFragment)
        }
        card.binding.additionalPriceAction.setOnClickListener { addPrice.invoke() }
        card.searchNewDriverClickListener = NoArgFunction {
            card.binding.searchNewDriverButton.setProgressing(true)
            host.viewLifecycleOwner.lifecycleScope.launch {
                try {
                    RemoteCalls.firm("order/search_new_driver", "token" to currentAccount()?.token, "order_id" to order.id)
                    interactor().refresh()
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    card.binding.searchNewDriverButton.setProgressing(false)
                    MainHostFragment.showAlert(host, e.message ?: e.toString())
                }
            }
        }
        // The bonuses to spend on the order, while the firm has a bonus programme.
        card.bonusChangeAvailable = vm.areBonusesAvailable()
        card.changeBonusClickListener = NoArgFunction {
            interactor().select(order)
            nav.navigate(R.id.action_authorizedRootFragment_to_bonusPickerHostFragment,
                android.os.Bundle().apply { putSerializable("MODE", BonusPickerViewModel.Mode.LIGHT) })
        }
        card.createNewOrderClickListener = NoArgFunction { vm.screenStateFlow.value = IdleScreen.INSTANCE }
    }

    companion object {
        /**
         * Shows [orders] in the sheet: the pager is rebuilt when the set of order ids changes, else its pages are
         * redrawn with the orders' new states; with no order the sheet closes.
         */
        @JvmStatic
        fun show(host: MainHostFragment, orders: List<Order>) {
            val pager = host.rootBinding.ordersPanel.ordersList as ViewPager2
            val adapter = pager.adapter as? OrdersPagerAdapter
            if (orders.isEmpty()) {
                pager.adapter = null
                host.bottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (adapter == null || adapter.orders.map { it.id }.toSet() != orders.map { it.id }.toSet()) {
                pager.adapter = OrdersPagerAdapter(orders.size, host)
                host.bottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                adapter.orders = orders
                // With a payload each page is rebound in its own card (a change animation would bind it into another).
                adapter.notifyItemRangeChanged(0, orders.size, orders)
            }
        }
    }
}
