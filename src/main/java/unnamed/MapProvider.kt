package unnamed

import kotlinx.serialization.Serializable

/** A map the app can show; the firm names one, the user may pick another. */
@Serializable
sealed class MapProvider

@Serializable
object DefaultMap : MapProvider()

@Serializable
object MapboxMap : MapProvider()

@Serializable
object YandexMap : MapProvider()

@Serializable
object GoogleHybridMap : MapProvider()

@Serializable
object TwoGisMap : MapProvider()

/** OpenStreetMap tiles from the firm's tile server. */
@Serializable
data class OsmMap(val baseUrl: String) : MapProvider()
