/*
 * A WebView for remote content. On creation it disables long-press, enables JavaScript with a
 * bridge object exposed to pages, clears its cache and installs a custom client. Each loadUrl call
 * is logged after loading starts. onLoadFailed hides the view, passes a LogEvent to eventReceiver
 * and logs an error.
 */
package telsanix.client.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import unnamed.AppLogger
import unnamed.CustomWebViewClient
import unnamed.LogEvent
import unnamed.WebViewContentInterface

class CustomRemoteContentWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs, 0) {

    /**
     * Defaults to a no-op, so until a receiver is assigned, load failures are only hidden and
     * logged.
     */
    var eventReceiver: (Any) -> Unit = {}

    init {
        // Returning true consumes long clicks, so WebView's own long-press handling does not run.
        setOnLongClickListener { true }
        isLongClickable = false
        isHapticFeedbackEnabled = false
        settings.javaScriptEnabled = true
        addJavascriptInterface(WebViewContentInterface(this), "AndroidCustomWebViewContent")
        clearCache(true)
        webViewClient = CustomWebViewClient(this, 1)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        AppLogger.debug("Loading new custom remote content. URL: $url")
    }

    companion object {

        fun onLoadFailed(
            webViewRoot: CustomRemoteContentWebView,
            description: String
        ) {
            webViewRoot.visibility = View.GONE
            webViewRoot.eventReceiver(LogEvent(description))
            AppLogger.error("WebView load failed: $description")
        }
    }
}
