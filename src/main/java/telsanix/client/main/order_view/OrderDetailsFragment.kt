/*
 * Displays the details of a single order. It reads a ParcelableOrder from the fragment's arguments
 * and converts it, then builds strings for price, options, time and added price. The titles come
 * from Localizer feature containers, and each row is shown or hidden according to whether its
 * string is null. The currency symbol comes from the navigation view model, which is looked up on
 * the main component each time it is used.
 */
package telsanix.client.main.order_view

import android.os.Bundle
import android.view.View
import unnamed.BaseFragment
import unnamed.BindingDelegates
import unnamed.CharUtils
import unnamed.ComponentGraph
import unnamed.DateFormatUtils
import unnamed.FragmentOrderDetailsBinding
import unnamed.Localizer
import unnamed.MainComponent
import unnamed.MainComponentImpl
import unnamed.NavigationViewModel
import unnamed.OrderRouteAdapter
import unnamed.ParcelableOrder
import unnamed.PriceType
import unnamed.UiUtils
import telsanix.sevtaxi.pm.R

class OrderDetailsFragment: BaseFragment() {

	/**
	 * Whoever opens this fragment must put the order in its arguments under this key.
	 */
	private val order: ParcelableOrder by CharUtils.argument(this, "order_key_details_data")
	private val binding: FragmentOrderDetailsBinding by BindingDelegates.viewBinding(this) { FragmentOrderDetailsBinding.bind(it.requireView()) }

	/**
	 * No caching: each read goes back through the main component.
	 */
	private val parentViewModel: NavigationViewModel
		get() = (MainComponent.getComponent() as MainComponentImpl).navigationViewModel

	override fun getLayoutId() = R.layout.fragment_order_details


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val order = this.order.toOrder()
		// A whole amount prints with no decimals, so 350.0 gives "350"; any other amount uses
		// roundedAmount.
		val priceNumber =
			if(ComponentGraph.isWholeNumber(order.price.amount)) order.price.amount.toInt()
			else order.price.roundedAmount
		// An amount of 0 or less gives null and hides the row. OnlyFixed prints the bare number, a
		// route of two or more points gets an approximate sign, and anything else gets the
		// localized "from" prefix. For example, 350.0 that is not fixed, on a 3-point route, gives
		// "≈ 350" followed by the symbol.
		val formattedPrice =
			if(order.price.amount <= 0.0) null
			else if(order.price.type == PriceType.OnlyFixed)
				"$priceNumber ${parentViewModel.getCurrencyState().value.symbol}"
			else if(order.route.size >= 2)
				"\u2248 $priceNumber ${parentViewModel.getCurrencyState().value.symbol}"
			else
				"${UiUtils.getMainMenuStrings().getString("from")} $priceNumber ${parentViewModel.getCurrencyState().value.symbol}"

		val formattedOptions =
			if(order.options.isEmpty()) null
			else order.options.joinToString(",") { option -> option.toString() }
		// A missing time yields null, so the time row stays hidden.
		val formattedOrderTime = order.time?.let { DateFormatUtils.format(it, "dd MMMM, HH:mm") }
		val formattedOrderAddedPrice =
			if(order.addedPrice <= 0.0) null else
				"${order.addedPrice} ${parentViewModel.getCurrencyState().value.symbol}"

		binding.run {
			titleView.setText(Localizer.instance.getFeatureContainer("current-orders").getString("orderDetails"))
			optionsTitle.text = Localizer.instance.getFeatureContainer("current-orders").getString("options")
			routeTitle.text = Localizer.instance.getFeatureContainer("core").getString("route")
			priceTitle.text = Localizer.instance.getFeatureContainer("current-orders").getString("cost")
			addedPriceTitle.text = Localizer.instance.getFeatureContainer("additional-price").getString("addedPrice")

			val routeOrder = this@OrderDetailsFragment.order.toOrder()
			val isPreorder = this@OrderDetailsFragment.order.toOrder().isPreorder
			routeList.apply {
				// The route is read-only here: not editable, not a proposal, and with no tap
				// handlers.
				adapter =
					OrderRouteAdapter(
						routeOrder, isEditable = false, isProposal = false,
						onTap = null, onDoubleTap = null
					)
			}

			addedPriceText.let {

				it.visibility =
					if (formattedOrderAddedPrice != null) View.VISIBLE
					else View.GONE
				// The title copies the text's visibility so the two always appear or hide
				// together.
				addedPriceTitle.visibility = it.visibility
				it.text = formattedOrderAddedPrice
			}
			optionsText.let {

				it.visibility =
					if (formattedOptions != null) View.VISIBLE
					else View.GONE
				optionsTitle.visibility = it.visibility
				it.text = formattedOptions
			}
			priceText.let {

				it.visibility =
					if (formattedPrice != null) View.VISIBLE
					else View.GONE
				priceTitle.visibility = it.visibility
				it.text = formattedPrice
			}
			timeText.let {

				it.visibility =
					if (formattedOrderTime != null) View.VISIBLE
					else View.GONE
				timeTitle.visibility = it.visibility
				it.text = formattedOrderTime
			}
			bonusesUsedTitle.let {
				// The title shows only when some bonuses were used. Its text is still set when it
				// is hidden, with the amount passed through formatDecimal with 2.
				it.visibility =
					if (order.bonusesUsed > 0.0) View.VISIBLE
					else View.GONE
				it.text = Localizer.instance.getFeatureContainer("bonuses-menu")
					.getFormattedString("currentBonuses", ComponentGraph.formatDecimal(order.bonusesUsed, 2))
			}
		}
	}

	companion object

}
