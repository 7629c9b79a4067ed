/*
 * Shows a row of car class items built by CarClassesAdapter and keeps their price, currency,
 * progress and hybrid state up to date. setCarClasses stores the list and rebuilds the items.
 * setCalculatedPrices then matches each item's class id against the calculated prices. Setters
 * that change item views then call registerLayoutListener. The selected class decides which item's
 * price view becomes the tooltip target, which is published through a MutableStateFlow.
 */
package telsanix.client.main.car_classes_view.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.AdapterContainerView
import unnamed.CarClass
import unnamed.CarClassItemView
import unnamed.CarClassPrice
import unnamed.CarClassesAdapter
import unnamed.Price
import unnamed.PriceKind

class NewCarClassesView(context: Context, attrs: AttributeSet?) : AdapterContainerView(context, attrs) {

    private var selectedCarClassClickListener: ((CarClass) -> Unit)? = null
    private var selectListener: ((CarClass) -> Unit)? = null
    /**
     * Property delegation sends every read and write to selectedCarClass, so both names always
     * hold the same value.
     */
    private var selectedCarClassInternal: CarClass? by ::selectedCarClass
    private var calculatedPrices: List<CarClassPrice> = emptyList()
    internal var carClasses: List<CarClass> = emptyList()
    internal var currencyCharacter: String = ""
    internal var hybridSelected = false
    /**
     * Starts null and is only changed by setTooltipTarget.
     */
    private val tooltipTarget = MutableStateFlow<View?>(null)

    /**
     * Gives -1 when nothing is selected or the selected id is not in carClasses.
     */
    private val selectedItemPosition: Int
        get() = carClasses.indexOfFirst { selectedCarClassInternal?.id == it.id }


    override fun setSelectListener(listener: ((CarClass) -> Unit)?) {
        selectListener = listener
    }

    override fun getSelectListener(): ((CarClass) -> Unit)? {
        return selectListener
    }


    /**
     * Returns the same flow instance every time, so collectors see each new target.
     */
    override fun getTooltipTarget(): MutableStateFlow<View?> = tooltipTarget

    /**
     * Обязательно должно быть инициализировано
     * */
    override fun getSelectedCarClass(): CarClass =
        selectedCarClassInternal ?: throw NullPointerException("selectedCarClassInternal must not be null")

    override fun setSelectedBonuses(bonuses: Double) {
    }

    override fun setCurrencyCharacter(currencyCharacter: String) {
        this.currencyCharacter = currencyCharacter

        // Only items that already exist are updated; items the adapter builds later are not
        // touched here.
        layout.children.filterIsInstance<CarClassItemView>().forEach {
            it.setCurrencyCharacter(currencyCharacter)
        }
        registerLayoutListener()
    }

    fun updatePrices() {
        layout.children.filterIsInstance<CarClassItemView>().forEach {
            val id = it.carClass?.id
            // Prices match by source class id, not by position. For example, the item for id 7
            // takes the dst of the first price whose src.id is 7.
            val calculated = calculatedPrices.firstOrNull { it.src.id == id }?.dst
            // An item with no matching price gets Price.EMPTY, which clears any stale value.
            it.setPrice(calculated ?: Price.EMPTY)
        }
        registerLayoutListener()
    }

    override fun setCalculatePriceProgress(show: Boolean) {
        layout.children.filterIsInstance<CarClassItemView>().forEach { it.setCalculatePriceProgress(show) }
        registerLayoutListener()
    }

    override fun setAdditionalPrice(price: Double) {
        layout.children.filterIsInstance<CarClassItemView>().forEach { it.setCurrentAdditionalPrice(price) }
        registerLayoutListener()
    }

    override fun setCarClasses(aClasses: List<CarClass>) {
        carClasses = aClasses
        // Each new list replaces the adapter, so the items are rebuilt from carClasses.
        setAdapter(CarClassesAdapter(this))
    }

    override fun setCalculatedPrices(prices: List<CarClassPrice>) {
        calculatedPrices = prices
        updatePrices()
        // Which price view gets the tooltip depends on the new price kind, so the target is
        // recomputed for the selected class.
        selectedCarClassInternal?.let(::setTooltipTarget)
    }

    override fun setHybrid(hybrid: Boolean) {
        hybridSelected = hybrid
        layout.children.filterIsInstance<CarClassItemView>().forEach { it.setHybridSelected(hybrid) }
        // The hybrid flag takes priority in choosing the target, so changing it re-points the
        // tooltip.
        selectedCarClassInternal?.let(::setTooltipTarget)
    }

    override fun getSelectedCarClassClickListener(): ((CarClass) -> Unit)? {
        return selectedCarClassClickListener
    }

    override fun setSelectedCarClassClickListener(listener: ((CarClass) -> Unit)?) {
        selectedCarClassClickListener = listener
    }

    private fun setTooltipTarget(carClass: CarClass) {
        // The item is looked up at the class's position in carClasses. An id that is not found
        // gives -1, getChildAt then returns null, and the safe cast skips the update.
        val index = carClasses.indexOfFirst { it.id == carClass.id }
        val calculatedPrice =
                calculatedPrices.firstOrNull { it.src.id == carClass.id }?.dst
        (layout.getChildAt(index) as? CarClassItemView)?.cores?.let { cores ->
            val children = cores.toList()
            // Hybrid picks the first element of cores. Otherwise an AnyFixed price picks the
            // second. For example, hybridSelected=false with kind AnyFixed gives children[1].
            val targetIndex = when {
                hybridSelected -> 0
                calculatedPrice?.kind == PriceKind.AnyFixed -> 1
                else -> null
            }
            // The tooltip target stays unchanged when no price view applies
            if (targetIndex != null) getTooltipTarget().value = children[targetIndex]
        }
    }

    companion object {
        /** The item row's child that shows the class at [index] of carClasses. */
        fun childIndexOf(index: Int): Int = index
    }
}
