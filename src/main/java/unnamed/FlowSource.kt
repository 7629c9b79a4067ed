package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow under the name the decompiled code uses: it collects the flow it wraps. */
class FlowSource(private val flow: Flow<Any?>) : Flow<Any?> by flow
