package com.calrarex.applifecycle

import android.os.Looper
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telsanix.all.StandInServer
import telsanix.all.TelsaNixAppActivity
import unnamed.AppLifecycleState

/** The app-lifecycle owner follows the process lifecycle (started by androidx.startup from the manifest). */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleOwnerTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun reportsBackgroundWhenTheActivityStops() {
        // Android creates the manifest's startup provider, which runs the initializers (ProcessLifecycleOwner's among them), as the app starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "telsanix.sevtaxi.pm.androidx-startup")
        val controller = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup()
        controller.pause().stop()
        // The process lifecycle tells of the pause after a short delay, so that a rotation is not a trip to the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(AppLifecycleState.DidEnterBackground, AppLifecycleOwnerImpl.lifecycleState.value)
        // Back in front, the app is in the foreground again.
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppLifecycleState.DidEnterForeground, AppLifecycleOwnerImpl.lifecycleState.value)
        controller.destroy()
    }
}
