package unnamed

import kotlinx.serialization.Serializable

/** A source of the address search that the firm's settings name (`searchSources`), tried in their order. */
@Serializable
enum class MapZoneSource { CITY, PARSER, NO_PARSER, TAXIMETER }
