package unnamed

/** Hands each marker tap to [listener] (the main screen's). */
class MarkerClickSourceImpl : MarkerClickSource {
    var listener: ((Any?) -> Any?)? = null

    override fun onMarkerClick(marker: Any?) {
        listener?.invoke(marker)
    }
}
