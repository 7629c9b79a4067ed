/*
 * Fetches the latest entries from ApiClient and converts each to a MapItem, replacing missing text
 * with empty strings and parsing both dates with one pattern.
 */
package unnamed

class MapItemsWithDates(
    private val source: MapItemsSource
) {
    suspend fun load(): List<MapItem> {
        return ApiClient.instance.fetchLatest().map {
            MapItem(
                it.id,
                it.title ?: "",
                it.date?.let { d -> DateParser.parse(d, "yyyy.M.d HH:mm") },
                it.expirationDate?.let { d -> DateParser.parse(d, "yyyy.M.d HH:mm") },
                it.description ?: "",
                it.backgroundUrl ?: "",
                isTrue(it.allUsers)
            )
        }
    }
}
