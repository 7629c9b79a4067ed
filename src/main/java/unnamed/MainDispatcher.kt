/*
 * Keeps Dispatchers.Main in a field that Java code reads as a static.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher. */
object MainDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Main
}
