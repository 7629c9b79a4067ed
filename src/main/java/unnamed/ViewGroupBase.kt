package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The horizontally scrolling car-class selector of the order panel: what the screen sets and reads
 * on it. [selectedCarClass] is the class the screen's view model selected.
 */
abstract class ViewGroupBase(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    @JvmField
    var selectedCarClass: CarClass? = null

    /** Told of each class the user picks, after the select listener. */
    val selectionListeners: MutableList<(CarClass) -> Unit> = mutableListOf()

    /** The price view the car-class tooltip points at; null while none applies. */
    fun tooltipTargetFlow(): StateFlow<View?> = getTooltipTarget()

    /** Moves the selection rect to the selected item after the next layout. */
    fun refresh() {
        (this as AdapterContainerView).registerLayoutListener()
        requestLayout()
    }

    abstract fun setSelectListener(listener: ((CarClass) -> Unit)?)
    abstract fun getSelectListener(): ((CarClass) -> Unit)?
    abstract fun getTooltipTarget(): MutableStateFlow<View?>
    abstract fun getSelectedCarClass(): CarClass
    abstract fun setSelectedBonuses(bonuses: Double)
    abstract fun setCurrencyCharacter(currencyCharacter: String)
    abstract fun setCalculatePriceProgress(show: Boolean)
    abstract fun setAdditionalPrice(price: Double)
    abstract fun setCarClasses(aClasses: List<CarClass>)
    abstract fun setCalculatedPrices(prices: List<CarClassPrice>)
    abstract fun setHybrid(hybrid: Boolean)
    abstract fun getSelectedCarClassClickListener(): ((CarClass) -> Unit)?
    abstract fun setSelectedCarClassClickListener(listener: ((CarClass) -> Unit)?)
}
