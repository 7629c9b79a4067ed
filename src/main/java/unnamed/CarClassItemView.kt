package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * One car class of the selector: its name, then its price ([cores] 0) and, for a class priced
 * either way, the by-taximeter choice ([cores] 1); a progress bar stands in for the price while it
 * is calculated.
 */
class CarClassItemView(context: Context) : LinearLayout(context) {

    var carClass: CarClass? = null
        set(value) {
            field = value
            nameView.text = value?.name
        }

    private val nameView = TextView(context)
    private val priceView = TextView(context)
    private val taximeterView = TextView(context)
    private val progress = ProgressBar(context)
    private var price: Price = Price.EMPTY
    private var currency = ""
    private var additionalPrice = 0.0
    private var hybridSelected = false

    /** The price views: the price, then the by-taximeter line. */
    val cores: List<View> = listOf(priceView, taximeterView)

    /** Where the selection rect goes over this item, relative to it. */
    val selectedXOffset: Float get() = 0f
    val selectedWidth: Int get() = width
    val selectedHeight: Int get() = height

    var isThisCarClassSelected = false
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = ViewUtils.dpToPxInt(8)
        setPadding(padding, padding, padding, padding)
        taximeterView.text = Localizer.forModule("current-orders").localize("byTaximeter")
        progress.isIndeterminate = true
        progress.isVisible = false
        listOf(nameView, priceView, taximeterView, progress).forEach(::addView)
        showPrice()
    }

    fun setPrice(price: Price) {
        this.price = price
        showPrice()
    }

    fun setCurrencyCharacter(currency: String) {
        this.currency = currency
        showPrice()
    }

    fun setCurrentAdditionalPrice(price: Double) {
        additionalPrice = price
        showPrice()
    }

    fun setCalculatePriceProgress(show: Boolean) {
        progress.isVisible = show
        priceView.isVisible = !show
    }

    /** With hybrid chosen the price applies, else the by-taximeter line of a class priced either way. */
    fun setHybridSelected(hybrid: Boolean) {
        hybridSelected = hybrid
        showPrice()
    }

    fun setThisCarClassSelected(selected: Boolean) {
        isThisCarClassSelected = selected
        isSelected = selected
    }

    /** The price text: the amount plus the added price, whole amounts without decimals, "from" for a minimal price; empty with no amount. */
    fun priceText(): String {
        val value = price.value ?: return ""
        val total = value + additionalPrice
        val amount = (if (UiUtils.isWhole(total)) total.toLong().toString() else "%.2f".format(total)) +
            if (currency.isEmpty()) "" else " $currency"
        val key = if (price.kind == PriceKind.Minimal) "notFixedCost" else "fixedCost"
        return Localizer.forModule("current-orders").localize(key).format(amount)
    }

    private fun showPrice() {
        priceView.text = priceText()
        taximeterView.isVisible = price.kind == PriceKind.AnyFixed
        priceView.alpha = if (price.kind == PriceKind.AnyFixed && !hybridSelected) 0.5f else 1f
        taximeterView.alpha = if (hybridSelected) 0.5f else 1f
    }
}
