package unnamed

import kotlinx.coroutines.flow.Flow

/** Values received from a view model's event channel (see [CoreFunctions.receiveAsFlow]). */
typealias ReceivedFlow = Flow<Any?>
