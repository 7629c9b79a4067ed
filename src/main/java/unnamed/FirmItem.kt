package unnamed

/**
 * A taxi service of the firm directory as the picker sees it: firm [firmId] and its service
 * [serviceId] in city [cityId] ([cityName]) of [country], shown as [key] with the detail [extra].
 */
data class FirmItem(
    val firmId: Int,
    val serviceId: Int,
    val country: CountryItem,
    val cityId: Int,
    val cityName: String,
    val key: String,
    val extra: String?
)
