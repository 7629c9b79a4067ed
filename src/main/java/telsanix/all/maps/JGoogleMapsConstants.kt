/*
 * Exposes the raw resource id of the bundled map style.
 */
package telsanix.all.maps

import telsanix.sevtaxi.pm.R

object JGoogleMapsConstants {

    val style: Int = R.raw.map_style
}
