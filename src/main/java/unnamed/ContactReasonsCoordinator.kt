package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of values, under the name the compiled code uses. */
interface ContactReasonsCoordinator : Flow<Any?>
