package unnamed

/** A taxi service the user can pick: its name [key], a detail line [extra] and the ids that identify it. */
data class FirmSelection(
    val key: String,
    val extra: String?,
    val firmId: Int,
    val serviceId: Int,
    val cityId: Int,
    val countryName: String
) : ServiceChooseState.Item {
    override val displayName: String get() = key
}
