package unnamed

import android.app.Activity
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * Chrome client of the web call page: grants the microphone and camera on the UI thread to the
 * host of the page the activity was opened on, and denies them to any other origin.
 */
class UrlWebChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        val host = Uri.parse(activity.intent.getStringExtra("url")).host
        activity.runOnUiThread { if (request.origin.host == host) request.grant(request.resources) else request.deny() }
    }
}
