package unnamed

import android.webkit.JavascriptInterface
import telsanix.client.main.CustomRemoteContentWebView

/** What the page scripts of a [CustomRemoteContentWebView] may call. */
class WebViewContentInterface(private val view: CustomRemoteContentWebView) {

    /** Hands [event] on to the view's receiver, on the main thread. */
    @JavascriptInterface
    fun sendEvent(event: String) {
        view.post { view.eventReceiver(event) }
    }
}
