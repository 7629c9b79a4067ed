package unnamed

/** Space in pixels the map keeps free at its edges (e.g. under the order panel). */
data class MapPadding(val left: Int, val top: Int, val bottom: Int, val right: Int)
