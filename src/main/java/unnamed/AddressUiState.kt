package unnamed

import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** What the favourite-address form shows of its [AddressEditor]. */
data class AddressUiState(
    val title: String,
    val point: GeoPoint,
    val entrance: String,
    val note: String,
    val isSaved: Boolean,
    val showDelete: Boolean,
)

/** The fields of an [AddressEditor] that one update may change. */
internal class DraftUpdater(private val editor: AddressEditor) {
    var title: String by editor::title
    var point: GeoPoint by editor::point
    var note: String by editor::note
}
