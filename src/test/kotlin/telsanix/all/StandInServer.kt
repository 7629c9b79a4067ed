package telsanix.all

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.maps.GoogleMapsStandIn
import stubs.server.FirmServer
import unnamed.ApiConfig
import unnamed.HttpEngine
import unnamed.MapTypes
import unnamed.ServerSettings

/** Test rule: the stand-in firm server on a free port, the app, its tile servers and geocoder pointed at it, the map renderer's stand-in, no firm server chosen yet. */
class StandInServer : ExternalResource() {
    lateinit var server: FirmServer
        private set

    override fun before() {
        ServerSettings.select(null)
        server = FirmServer.start(0)
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, server.url())
        System.setProperty(MapTypes.TILE_SERVER_PROPERTY, server.url() + "/tiles")
        System.setProperty(HttpEngine.GEOCODER_PROPERTY, server.url() + "/geocoder")
        GoogleMapsStandIn.install()
    }

    override fun after() {
        // Work the test left on the main looper runs now: Robolectric drops it between tests, and a dropped
        // dispatch of Compose's UI dispatcher would stall every later test's recompositions.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        server.stop()
        ServerSettings.select(null)
    }
}
