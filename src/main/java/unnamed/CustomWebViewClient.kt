package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import telsanix.client.main.CustomRemoteContentWebView

/**
 * Web client of a [CustomRemoteContentWebView]: a page that fails to load hides the view and is
 * reported to its receiver. [defaults] is the compiled call's mask of left-out arguments.
 */
class CustomWebViewClient(
    private val view: CustomRemoteContentWebView,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) : WebViewClient() {

    override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failed sub-resources (pictures, scripts) leave the page shown.
        if (request.isForMainFrame) {
            CustomRemoteContentWebView.onLoadFailed(view, error.description.toString())
        }
    }
}
