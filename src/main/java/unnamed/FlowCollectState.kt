package unnamed

import kotlinx.coroutines.CoroutineScope

/** State of a flow collection: the scope it runs in, stored by FlowCollectContinuation before its block runs. */
class FlowCollectState {
    var scope: CoroutineScope? = null
}
