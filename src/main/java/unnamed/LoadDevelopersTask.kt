package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * The developer screen's "copy FCM id": puts this device's push token on the clipboard and shows it;
 * where there is none (no Firebase app or services), the error is shown instead.
 */
class LoadDevelopersTask(private val fragment: Fragment, completion: Any?) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val token = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("FCM", token))
        Toast.makeText(context, token, Toast.LENGTH_SHORT).show()
    }
}
