package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import telsanix.client.authorization.EnterPasswordFragment

/** The body that [CheckPasswordCoroutine] repeats: hands every result of the password check to an [EnterPasswordCollector] of [fragment]. */
class PasswordCheckCollector(
    private val results: Flow<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: EnterPasswordFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        results.collect(EnterPasswordCollector(fragment, 2))
    }
}
