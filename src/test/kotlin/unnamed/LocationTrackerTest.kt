package unnamed

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(LocationManager::class.java)

    /** The device reports [latitude], [longitude] through each of its providers. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).simulateLocation(Location(provider).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            })
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun forgetThePlace() {
        // The tracker is the app's one and outlives the test: the next test's user has no place yet.
        LocationTracker.INSTANCE.state.value = null
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theUsersPlaceComesFromTheDeviceThroughLocationManagerWithoutPlayServices() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val tracker = LocationTracker.INSTANCE

        // One fix on request: Play services are absent here, so it comes from LocationManager.
        val fix = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { tracker.requestLocation() }
        deviceAt(55.75, 37.61)
        assertTrue(fix.isCompleted)
        assertEquals(55.75, (fix.getCompleted() as Location).latitude, 1e-9)

        // The updates that the main screen starts go to the location flow until it stops them.
        tracker.start()
        deviceAt(59.93, 30.31)
        assertEquals(30.31, (tracker.locationFlow.value as Location).longitude, 1e-9)
        tracker.stop()
        deviceAt(43.11, 131.88)
        assertEquals(30.31, (tracker.locationFlow.value as Location).longitude, 1e-9)
    }
}
