package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A flow of one-off events (a shared flow without replay unless told). */
class SpeechEventFlow(flow: MutableSharedFlow<Any?> = MutableSharedFlow()) : MutableSharedFlow<Any?> by flow
