/*
 * Shows the page from the "url" extra in a WebView, with a button that moves call audio between
 * the earpiece and the speakerphone. The "zoom" extra turns on pinch zoom. A custom chrome client
 * is attached only when UrlMatcher accepts the URL. The webView field is shared by key handling,
 * state saving and onDestroy, which tears the view down and puts audio back in normal mode. The
 * companion's setSpeakerphoneMode puts audio in communication mode in both cases and sets only the
 * speakerphone flag.
 */
package telsanix.client.main

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.Toast

import unnamed.AppWebChromeClient
import unnamed.AppWebViewClient
import unnamed.UrlMatcher

import telsanix.sevtaxi.pm.R

class WebViewActivityUrl : Activity() {
    /**
     * Null until onCreate finds the view and again after onDestroy; the other callbacks use it
     * with !!.
     */
    var webView: WebView? = null
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_call)
        try {
            webView = findViewById(R.id.webview_call)
            val settings = webView!!.settings
            settings.domStorageEnabled = true
            webView!!.setInitialScale(100) //масштабирование и отображение страницы
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true // включаем поддержку JavaScript
            webView!!.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            webView!!.isScrollbarFadingEnabled = false
            // If the extra is absent, the default false leaves zoom off.
            val enableZoomControl = intent.getBooleanExtra("zoom", false)
            val btnToggleSpeaker = findViewById<Button>(R.id.btnToggleSpeaker)
            // The click listener captures this value, so each tap flips the state kept from the
            // tap before. It starts false, which matches the setSpeakerphoneMode(this, false) call
            // at the end of onCreate.
            var speakerOn = false
            btnToggleSpeaker.text = "Speaker"
            btnToggleSpeaker.setOnClickListener {
                speakerOn = !speakerOn
                setSpeakerphoneMode(this@WebViewActivityUrl, speakerOn)
                // The label names the mode the next tap switches to, so "Phone" shows while the
                // speaker is on.
                btnToggleSpeaker.text = if (speakerOn) "Phone" else "Speaker"
            }
            if (enableZoomControl) {
                // включаем возможность увеличения и уменьшения
                settings.builtInZoomControls = true
                // Pinch zoom works, but the on-screen zoom buttons stay hidden.
                settings.displayZoomControls = false
                settings.setSupportZoom(true)
            }
            webView!!.webViewClient = AppWebViewClient(this, 2)
            val url = intent.getStringExtra("url")
            // Only URLs that match this pattern get the custom chrome client; any other URL keeps
            // the WebView default.
            if (UrlMatcher.matches(url!!, "chat.service.example", false)) {
                webView!!.webChromeClient = AppWebChromeClient(this, 1)
            }
            Log.d("requestCameraPermission", "WebViewClient")
            // Media on the page can start without a user tap.
            webView!!.settings.mediaPlaybackRequiresUserGesture = false
            Log.d("WebView", url)
            // An empty url shows a toast instead of loading anything.
            if (url != "") {
                webView!!.loadUrl(url)
            } else {
                Toast.makeText(this, "Пустой параметр url", Toast.LENGTH_SHORT).show()
            }
            // Audio starts on the earpiece in communication mode, as speakerOn (false) says.
            setSpeakerphoneMode(this, false)
        } catch (ignored: Exception) {
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back steps through the WebView history while there is any; otherwise it falls through to
        // the checks below.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
            Log.d("webview", "url:" + webView!!.url)
            webView!!.goBack()
            return true
        }
        // Volume keys pass through without closing the screen. Any other key, including back with
        // no history left, finishes the activity first.
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            super.onKeyDown(keyCode, event)
        } else {
            finish()
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView's back/forward list is stored in the same bundle, so onRestoreInstanceState
        // can rebuild it.
        webView!!.saveState(outState)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView!!.restoreState(savedInstanceState)
    }

    override fun onDestroy() {
        if (webView != null) {
            // Teardown stops loading, clears cache and history, and moves to a blank page. A
            // script then closes any sockets listed in window.WebSocket.connections, if the page
            // keeps such a map. Last, the chrome client is detached and the view is destroyed.
            webView!!.stopLoading()
            webView!!.clearCache(true)
            webView!!.clearHistory()
            webView!!.loadUrl("about:blank")
            webView!!.evaluateJavascript(
                "(function() {" +
                        "    if (window.WebSocket) {" +
                        "        for (let ws of Object.values(window.WebSocket.connections || {})) {" +
                        "            ws.close();" +
                        "        }" +
                        "    }" +
                        " })();", null
            )
            webView!!.webChromeClient = null
            webView!!.destroy()
            webView = null
        }
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_NORMAL
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0

            /**
             * The same mode is used for speaker and earpiece alike.
             */
            val defaultMode: Int
                get() = AudioManager.MODE_IN_COMMUNICATION

        /**
         * Both branches set MODE_IN_COMMUNICATION; only isSpeakerphoneOn differs. For example,
         * speakerOn=true sends audio to the loudspeaker, and false sends it to the earpiece.
         */
        fun setSpeakerphoneMode(context: Context, speakerOn: Boolean) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (speakerOn) {
                audioManager.mode = defaultMode
                audioManager.isSpeakerphoneOn = true
            } else {
                audioManager.mode = defaultMode
                audioManager.isSpeakerphoneOn = false
            }
        }
    }
}
