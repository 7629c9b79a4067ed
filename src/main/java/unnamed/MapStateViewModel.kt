package unnamed

import androidx.lifecycle.ViewModel

/** What a map fragment was told, kept while no plugin's map exists and handed to the next one. */
class MapStateViewModel : ViewModel() {
    var bearing: Double? = null
    var tilt: Double? = null
    var padding: MapPadding? = null
    var mapType: Int? = null
    var mapStyle: MapStyle? = null
    var scrollGesturesEnabled: Boolean? = null
    var zoomGesturesEnabled: Boolean? = null
    var tiltGesturesEnabled: Boolean? = null
    var rotateGesturesEnabled: Boolean? = null
    var tileLayer: TileLayer? = null
    var center: GeoPoint? = null
    var zoom: Double? = null
    val layers: ArrayList<MapLayer> = arrayListOf()
}
