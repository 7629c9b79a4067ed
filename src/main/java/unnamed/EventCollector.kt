package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import telsanix.client.authorization.EnterPasswordFragment

/** Hands the password screen's events to it (through [CheckPasswordCoroutine]) while its view is at least in [stage]. */
class EventCollector(
    private val fragment: EnterPasswordFragment,
    private val stage: LifecycleStage,
    private val flow: Flow<Any?>,
    continuation: Continuation<*>?,
    private val screen: EnterPasswordFragment,
) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        val events = object : ContactReasonsCoordinator, Flow<Any?> by flow {}
        CheckPasswordCoroutine(fragment.viewLifecycleOwner, stage, events, screen).run()
    }
}
