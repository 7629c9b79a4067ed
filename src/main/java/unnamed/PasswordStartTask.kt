package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import telsanix.client.authorization.EnterPasswordFragment

/** After 200 ms (the screen is laid out by then) opens the keyboard on the PIN field, while the fragment has an activity. */
class PasswordStartTask(private val fragment: EnterPasswordFragment, continuation: Continuation<*>?) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        delay(200L)
        val activity = fragment.activity ?: return
        activity.getSystemService<InputMethodManager>()?.showSoftInput(fragment.binding.enterPasswordPinView, 0)
    }
}
