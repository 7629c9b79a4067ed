package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/** A flow that can take a buffer and a context of its own. */
interface FusibleFlow {
    fun buffer(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ContactReasonsCoordinator
}
