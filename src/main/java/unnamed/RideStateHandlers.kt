package unnamed

import kotlin.coroutines.Continuation

/** RideStateModel's watch round: refreshes the ride from the server. */
class RideStateRefresh(private val model: RideStateModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = model.rideLocalDataSource.refresh()
}

/** On each change of the signed-in user, RideStateModel restarts its watch. */
class AccountChangeHandler(private val model: RideStateModel, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(user: Any?) = RideStateModel.restartJob(model)
}

/** On each change of the kept ride, RideStateModel restarts its watch. */
class RideDataChangeHandler(private val model: RideStateModel, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(ride: Any?) = RideStateModel.restartJob(model)
}
