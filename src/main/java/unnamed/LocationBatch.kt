package unnamed

import android.location.Location

/** The locations of one result, oldest first. */
class LocationBatch(val locations: List<Location>) {
    companion object {
        @JvmStatic
        fun from(locations: List<Location>): LocationBatch = LocationBatch(locations.toList())
    }
}
