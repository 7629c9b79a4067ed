package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import telsanix.client.authorization.EnterPasswordFragment

/** Opens the keyboard on the password screen once it is laid out (see [EnterPasswordDelayedAction]). */
class PasswordStartTask(private val fragment: EnterPasswordFragment, continuation: Continuation<*>?) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) = EnterPasswordDelayedAction(fragment).run()
}
