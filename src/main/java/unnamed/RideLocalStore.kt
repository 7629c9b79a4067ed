package unnamed

import kotlinx.coroutines.flow.Flow

/** The current ride as known on the device. */
interface RideLocalDataSource {
    /** Asks the firm's server for the current ride, keeps it and returns it (null: no ride). */
    suspend fun refresh(): Any?
}

/** A [RideLocalDataSource] that is also the flow of the ride it keeps. */
abstract class RideLocalStore : RideLocalDataSource, Flow<Any?>
