/*
 * Holds the Mapbox access token and style address as compile-time constants.
 */
package telsanix.all.maps

object MapboxPluginConstants {

    const val API_TOKEN: String = "YOUR_MAPBOX_ACCESS_TOKEN"

    const val STYLE_URL: String = "mapbox://styles/mapbox/streets-v12"
}
