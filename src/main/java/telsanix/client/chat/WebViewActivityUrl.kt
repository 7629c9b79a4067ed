/*
 * A full-screen web page for a URL passed in the intent, with an optional zoom mode and a speaker
 * toggle button. Setup in onCreate configures the WebView, picks its clients, loads the URL and
 * puts audio into communication mode with the speaker off. Back and other keys navigate the page
 * history or close the activity. onDestroy tears down the page and returns audio to normal mode.
 */
package telsanix.client.chat

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.Toast
import kotlin.jvm.internal.Ref
import unnamed.ToggleSpeakerListener
import unnamed.UrlWebChromeClient
import unnamed.UrlWebViewClient
import telsanix.sevtaxi.pm.R

class WebViewActivityUrl : Activity() {
    internal var webView: WebView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_call)
        try {
            webView = findViewById<View>(R.id.webview_call) as WebView

            //allow media play without user-gesture
            webView!!.settings.mediaPlaybackRequiresUserGesture = false
            webView!!.settings.domStorageEnabled = true
            //setup zoom and stuff
            webView!!.setInitialScale(100)
            webView!!.settings.loadWithOverviewMode = true
            webView!!.settings.useWideViewPort = true
            webView!!.settings.defaultTextEncodingName = "utf-8"
            webView!!.settings.javaScriptEnabled = true

            webView!!.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webView!!.isScrollbarFadingEnabled = false

            // A missing "zoom" extra counts as false, leaving zoom controls off.
            val zoom = intent.getBooleanExtra("zoom", false)

            // The flag is held in a Ref so that the click listener shares one mutable value with
            // this method.
            val SpeakerOn = Ref.BooleanRef()
            SpeakerOn.element = false
            val toggleButton = this.findViewById<View>(R.id.btnToggleSpeaker) as Button
            toggleButton.text = "Speaker"
            toggleButton.setOnClickListener(
                ToggleSpeakerListener(SpeakerOn, this, toggleButton)
            )

            if (zoom) {
                webView!!.settings.builtInZoomControls = true
                // Pinch zoom works, but the on-screen zoom buttons stay hidden.
                webView!!.settings.displayZoomControls = false

                webView!!.settings.setSupportZoom(true)
            }

            webView!!.webViewClient = UrlWebViewClient(this)
            // A missing "url" extra throws here, and the catch below swallows the exception, so
            // nothing is loaded.
            val url = intent.getStringExtra("url")!!

            // Only URLs containing this text get the custom chrome client; other pages keep the
            // default.
            if (url.contains("support.example")) {
                val cwcl = UrlWebChromeClient(this)

                webView!!.webChromeClient = cwcl
            }

            Log.d("requestCameraPermission", "WebViewClient")
            Log.d("WebView", url)
            // An empty URL is not loaded; a short toast says the url parameter is empty.
            if (url != "")
                webView!!.loadUrl(url)
            else
                Toast.makeText(
                    this@WebViewActivityUrl,
                    "Пустой параметр url",
                    Toast.LENGTH_SHORT
                ).show()

            // Starts in communication mode with the speakerphone off; the toggle button can change
            // this later.
            setSpeakerEnabled(
                this, false
            )

        } catch (ex: Exception) {
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView!!.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        webView!!.saveState(outState)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    /**
     * Back goes one step back in page history when there is one and consumes the key. Volume keys
     * are passed on unchanged. Back with no history, or any other key, reaches finish(). For
     * example, pressing Back on the first page closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (webView!!.canGoBack() == true) {
                val curl = webView!!.url
                Log.d("webview", "url:$curl")

                webView!!.goBack()
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> return super.onKeyDown(
                keyCode,
                event
            )
        }

        finish()

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Teardown runs only if the view was created. The page is stopped, cleared and replaced
        // with a blank page before the WebView is destroyed.
        webView?.run {
            // Остановим загрузку чата
            stopLoading()

            clearCache(true)
            clearHistory()

            loadUrl("about:blank")

            // close any WebSocket connections still open on the page
            evaluateJavascript(
                "(function() {    if (window.WebSocket) {        for (let ws of Object.values(window.WebSocket.connections || {})) {            ws.close();        }    } })();",
                null
            )

            webChromeClient = null
            destroy() // полное уничтожение WebView
        }
        // Cleared so that no reference to the destroyed WebView remains.
        webView = null

        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_NORMAL

        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    companion object {
        const val NONE: Int = 0

        @JvmStatic
        fun setSpeakerEnabled(context: Context, enabled: Boolean) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (enabled) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.isSpeakerphoneOn = true
            } else {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.isSpeakerphoneOn = false
            }
        }
    }
}
