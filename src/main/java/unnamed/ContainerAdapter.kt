package unnamed

/** Fills an [AdapterContainerView]'s item row ([AdapterContainerView.layout]) with its item views. */
interface ContainerAdapter {
    fun fill(container: AdapterContainerView)
}
