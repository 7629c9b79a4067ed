/*
 * Tests WebViewActivityUrl started with the extras the app passes, "url" and "zoom". open builds
 * and sets up the activity; tests then inspect the WebView through its Robolectric shadow (last
 * loaded URL, chrome client), fetch the page from the server over HTTP to check its content, and
 * read AudioManager for speaker and mode. One test goes through the signed-in app's drawer and
 * checks the started intent. Others cover the microphone grant by origin, an empty URL and the
 * audio mode on close.
 */
package telsanix.client.chat

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.Button
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/** The in-app web page opened as the app opens it (extras "url", "zoom"), on a page of the stand-in; the drawer's travel guide opens it. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityUrlTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    /**
     * The extras are set on the intent before setup, so they are there when the activity is
     * created.
     */
    private fun open(url: String) = Robolectric.buildActivity(
        WebViewActivityUrl::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivityUrl::class.java).putExtra("zoom", false).putExtra("url", url),
    ).setup().get()

    @Test
    fun theTravelGuidePageIsLoadedAndTheSpeakerToggles() {
        // x is 37.6 and y 55.7; the page shows them as "55.7, 37.6", y first.
        val url = server.url() + "/api/client_mobile/v1/ru/travel_guide/view?x=37.6&y=55.7&platform=android"
        val activity = open(url)
        val webView = activity.findViewById<WebView>(R.id.webview_call)
        // The shadow records the URL passed to the WebView without rendering it.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // The WebView renders nothing here, so the page is fetched directly to check what the
        // server serves.
        val page = (URL(url).openConnection() as HttpURLConnection).inputStream.readBytes().toString(Charsets.UTF_8)
        assertTrue(page, page.contains("<h1>Путеводитель</h1>") && page.contains("55.7, 37.6"))

        val audio = activity.getSystemService(AudioManager::class.java)
        // The speaker starts off.
        assertTrue(!audio.isSpeakerphoneOn)
        val toggle = activity.findViewById<Button>(R.id.btnToggleSpeaker)
        toggle.performClick()
        assertTrue(audio.isSpeakerphoneOn)
        // Once the speaker is on, the button reads "Phone".
        assertEquals("Phone", toggle.text)
    }

    @Test
    fun theDrawersTravelGuideOpensItsPage() {
        val app = SignedInApp(server)
        try {
            val settings = (app.screen as MainHostFragment).mainViewModel().settings
            // The drawer item is tapped only once the settings hold a travel guide URL; check
            // fails the test if it never comes.
            check(app.idleUntil { settings.travelGuide.value.url.isNotEmpty() })
            app.activity.findViewById<View>(R.id.menu_button).performClick()
            app.activity.findViewById<View>(R.id.general_navigation_travel_guide).performClick()
            // nextStartedActivity returns the next intent the activity started and removes it from
            // the shadow's queue.
            val started = shadowOf(app.activity).nextStartedActivity
            assertEquals(WebViewActivityUrl::class.java.name, started.component?.className)
            val url = started.getStringExtra("url")!!
            // The URL points at the local server's port with the coordinates in the query.
            assertTrue(url, url.startsWith("http://localhost:${server.port()}/api/client_mobile/v1/ru/travel_guide/view?x="))
            val page = (URL(url).openConnection() as HttpURLConnection).inputStream.readBytes().toString(Charsets.UTF_8)
            assertTrue(page, page.contains("<h1>Путеводитель</h1>"))
        } finally {
            // Closed even when an assertion fails.
            app.close()
        }
    }

    @Test
    fun theSupportCallGivesTheMicrophoneToItsOwnPageAlone() {
        val activity = open("http://support.example/call")
        val chrome = shadowOf(activity.findViewById<WebView>(R.id.webview_call)).webChromeClient!!
        val answers = mutableListOf<String>()
        // Builds a request for audio capture from origin and records whether the chrome client
        // grants or denies it.
        fun ask(origin: String) = chrome.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(origin)
            override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { answers += "granted $origin" }
            override fun deny() { answers += "denied $origin" }
        })
        ask("http://support.example/")
        ask("http://elsewhere.example/")
        // Only the opened page's own origin gets the microphone; any other is denied.
        assertEquals(listOf("granted http://support.example/", "denied http://elsewhere.example/"), answers)
    }

    @Test
    fun anEmptyUrlIsNotLoaded() {
        val activity = open("")
        // An empty url loads nothing.
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.webview_call)).lastLoadedUrl)
        // A toast reports the empty parameter instead.
        assertEquals("Пустой параметр url", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closingThePageGivesTheAudioModeBack() {
        val url = server.url() + "/api/client_mobile/v1/ru/travel_guide/view?x=37.6&y=55.7&platform=android"
        // The controller is kept so the test can run the lifecycle to its end.
        val controller = Robolectric.buildActivity(
            WebViewActivityUrl::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivityUrl::class.java).putExtra("zoom", false).putExtra("url", url),
        ).setup()
        val audio = controller.get().getSystemService(AudioManager::class.java)
        // While the page is open, audio is in communication mode.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        controller.pause().stop().destroy()
        // Destroying the activity sets the mode back to normal.
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    }
}
