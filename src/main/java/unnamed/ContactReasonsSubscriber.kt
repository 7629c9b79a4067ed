package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import telsanix.client.main.MainHostFragment

/** Hands each event of [navigator] on to [fragment]'s event bus while it runs. */
class ContactReasonsSubscriber(
    private val navigator: EventStream,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: MainHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.events.collect { fragment.eventBus.post(it) }
    }
}
