/*
 * Sets isNightMode to whether the result holds a non-empty list, then posts an event.
 */
package unnamed

import kotlin.Result

class ListNotEmptyUpdater(
    private val holder: ActionsViewModel
) {
    suspend fun update(result: Result<*>) {
        (result.getOrNull() as List<*>?).let {
            holder.isNightMode = it != null && it.isNotEmpty()
        }
        holder.events.post(Unit)
    }
}
