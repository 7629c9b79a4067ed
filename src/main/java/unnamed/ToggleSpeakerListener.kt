package unnamed

import android.view.View
import android.widget.Button
import kotlin.jvm.internal.Ref
import telsanix.client.chat.WebViewActivityUrl

/** The speaker button of [WebViewActivityUrl]: flips the shared flag, switches the audio route and names the other mode. */
class ToggleSpeakerListener(
    private val speakerOn: Ref.BooleanRef,
    private val activity: WebViewActivityUrl,
    private val button: Button,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        speakerOn.element = !speakerOn.element
        WebViewActivityUrl.setSpeakerEnabled(activity, speakerOn.element)
        button.text = if (speakerOn.element) "Phone" else "Speaker"
    }
}
