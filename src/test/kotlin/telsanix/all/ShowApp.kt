package telsanix.all

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.maps.GoogleMapsStandIn
import stubs.server.FirmServer
import unnamed.MapTypes
import unnamed.ApiConfig

/**
 * The README's start command (`mvn -B test -Dtest=ShowApp`; left out of the ordinary test run): starts the
 * stand-in firm server on a free port and points the app at it, starts the app from its manifest's Application
 * and launcher Activity, lets it settle, prints what the screen shows and writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowApp {
    @Test
    fun show() {
        val server = FirmServer.start(0)
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, server.url())
        System.setProperty(MapTypes.TILE_SERVER_PROPERTY, server.url() + "/tiles")
        System.setProperty(unnamed.HttpEngine.GEOCODER_PROPERTY, server.url() + "/geocoder")
        GoogleMapsStandIn.install()
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        Screen.settle(5000)
        println("== The screen shows:")
        Screen.texts(activity).forEach { println("  $it") }
        val file = File("target/screen.png")
        Screen.screenshot(activity, file)
        println("== Screenshot: ${file.absolutePath}")
        server.stop()
    }
}
