package telsanix.all

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B test -Dtest=ShowApp`; left out of the ordinary test run): starts the app
 * from its manifest's Application and launcher Activity, lets it settle, prints what the screen shows and
 * writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowApp {
    @Test
    fun show() {
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        Screen.settle(5000)
        println("== The screen shows:")
        Screen.texts(activity).forEach { println("  $it") }
        val file = File("target/screen.png")
        Screen.screenshot(activity, file)
        println("== Screenshot: ${file.absolutePath}")
    }
}
