package unnamed

import telsanix.client.main.car_classes_view.impl.NewCarClassesView

/**
 * One item a car class of [view]; a tap on the selected class goes to the selected-class click
 * listener, a tap on another to the select listener and then the selection listeners.
 */
class CarClassesAdapter(private val view: NewCarClassesView) : ContainerAdapter {

    override fun fill(container: AdapterContainerView) {
        for (carClass in view.carClasses) {
            val item = CarClassItemView(view.context)
            item.carClass = carClass
            item.setCurrencyCharacter(view.currencyCharacter)
            item.setHybridSelected(view.hybridSelected)
            item.setThisCarClassSelected(carClass.id == view.selectedCarClass?.id)
            item.setOnClickListener {
                if (carClass.id == view.selectedCarClass?.id) {
                    view.getSelectedCarClassClickListener()?.invoke(carClass)
                } else {
                    view.getSelectListener()?.invoke(carClass)
                    view.selectionListeners.forEach { it(carClass) }
                }
            }
            container.layout.addView(item)
        }
        view.updatePrices()
        // The tooltip points at the new items' price view.
        view.setHybrid(view.hybridSelected)
    }
}
