package unnamed

import android.app.Activity
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/** Chrome client of the web call page: grants the page the microphone and camera it asks for, on the UI thread. */
class UrlWebChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        activity.runOnUiThread { request.grant(request.resources) }
    }
}
