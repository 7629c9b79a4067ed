package unnamed

/** A country of the firm list. */
data class CountryItem(val name: String) : ServiceChooseState.Item {
    override val displayName: String get() = name
}
