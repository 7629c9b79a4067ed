package unnamed

/** A map type the user can pick: its [name] and the address of its tile layer. */
class MapType(val name: String, url: String) : TileMapType(url)
