package unnamed

/** A map type, named by the address of its tile layer (e.g. "googlemapsapi://tilelayer?type=hybrid"). */
open class TileMapType(val url: String)
