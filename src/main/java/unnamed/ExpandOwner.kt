package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

/** Where a bottom sheet can rest. */
enum class SheetPosition { Collapsed, Expanded }

/** A bottom sheet's drag state (foundation's AnchoredDraggableState) and the animation it moves with. */
class ExpandableSheet(
    val state: AnchoredDraggableState<SheetPosition>,
    val animationSpec: AnimationSpec<Float> = spring(),
) {
    suspend fun animateTo(target: SheetPosition, spec: AnimationSpec<Float>) = state.animateTo(target, spec)
}

/** What ExpandContinuation expands: the owner's sheet. */
class ExpandOwner(val sheetState: ExpandableSheet)
