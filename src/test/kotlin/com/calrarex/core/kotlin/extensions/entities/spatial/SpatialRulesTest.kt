/*
 * Checks the globe limits that LatLng and LatLngBounds enforce: each test builds one accepted
 * value, then expects IllegalStateException for a coordinate past the limits or for bounds
 * crossing the 180th meridian.
 */
package com.calrarex.core.kotlin.extensions.entities.spatial

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpatialRulesTest {
    @Test
    fun coordinatesOutsideTheGlobeAreRejected() {
        // Latitude 90 and longitude -180 lie exactly on the limits, so they must be accepted.
        LatLng(90.0, -180.0)
        assertThrows(IllegalStateException::class.java) { LatLng(90.1, 0.0) }
        assertThrows(IllegalStateException::class.java) { LatLng(0.0, 180.5) }
    }

    @Test
    fun boundsAcrossThe180thMeridianAreRejected() {
        LatLngBounds(LatLng(10.0, 20.0), LatLng(0.0, 10.0))
        assertThrows(IllegalStateException::class.java) { LatLngBounds(LatLng(10.0, -170.0), LatLng(0.0, 170.0)) }
    }
}
