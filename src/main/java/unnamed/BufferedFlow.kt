package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** The values of [flow] through a buffer of [capacity], collected upstream in [context]. */
class BufferedFlow(capacity: Int, context: CoroutineContext, onBufferOverflow: BufferOverflow, flow: Flow<Any?>) :
    ContactReasonsCoordinator, Flow<Any?> by flow.buffer(capacity, onBufferOverflow).flowOn(context)
