package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The developer screen's copy buttons: [kind] 0 copies the account's email (from `profile/fetch_user_profile`),
 * 1 and 2 the signed-in account's token, 3 the user (the account's phone). The value goes on the clipboard
 * and shows in a toast.
 */
class CopyClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val account = currentAccount()
        when (kind) {
            0 -> view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val profile = runCatching { ProfileApi.shared.fetchUserProfile().data as JsonObject }.getOrNull()
                copy(view.context, "email", profile?.get("email")?.jsonPrimitive?.content.orEmpty())
            }
            1, 2 -> copy(view.context, "token", account?.token.orEmpty())
            else -> copy(view.context, "user", account?.phone.orEmpty())
        }
    }

    private fun copy(context: Context, label: String, value: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, value))
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }
}
