/*
 * Writes the last location of one fused-provider result into the holder's state flow when it is
 * invoked as a suspend function.
 */
package unnamed

import com.google.android.gms.location.LocationResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Puts the last location of [result] into [holder]'s state. */
class LocationUpdateJob(
    private val holder: LocationHolder,
    private val result: LocationResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // StateFlow ignores a value equal to its current one, so collectors see only changed
        // locations.
        holder.locationState.value = result.lastLocation
    }
}
