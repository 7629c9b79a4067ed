/*
 * Animates the owner's sheet state to Expanded, using the sheet state's own animation spec, when
 * the coroutine runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExpandContinuation(
    val owner: ExpandOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sheetState = owner.sheetState
        sheetState.animateTo(SheetPosition.Expanded, sheetState.animationSpec)
    }
}
