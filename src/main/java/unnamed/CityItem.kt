package unnamed

/** A city of the firm list. */
data class CityItem(val id: Int, val name: String) : ServiceChooseState.Item {
    override val displayName: String get() = name
}
