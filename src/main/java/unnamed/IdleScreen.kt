package unnamed

/** The main screen's states (MainViewModel.screenStateFlow). Idle: the map with the points being chosen. */
class IdleScreen private constructor() {
    companion object {
        @JvmField
        val INSTANCE = IdleScreen()
    }
}

/** An order is being sent to the server. */
class CreatingOrderScreen private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CreatingOrderScreen()
    }
}

/** The client has orders running; the screen shows them. */
class CurrentOrdersScreen private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CurrentOrdersScreen()
    }
}

/** The route's point [pointIndex] is being picked on the map. */
data class MapSelectionScreen(val pointIndex: Int)

/** An address of the route is being changed. */
class AddressEditScreen private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AddressEditScreen()
    }
}
