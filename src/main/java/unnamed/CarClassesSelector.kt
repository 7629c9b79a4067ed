package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

typealias CarClassesSelector = AdapterContainerView

/** The selection animation running (scroll and selection rect). */
var CarClassesSelector.animator: Animator?
    get() = valueAnimator
    set(value) {
        valueAnimator = value as ValueAnimator?
    }

val CarClassesSelector.itemsContainer: ViewGroup get() = layout

val CarClassesSelector.selectionView: View get() = selectionRect

val AdapterContainerView.getSelectionRect: View get() = selectionRect

/** The selected item's place, or null when no item is selected. */
val CarClassesSelector.position: CarClassPositionImpl?
    get() = layout.children.indexOfFirst { (it as? CarClassItemView)?.isThisCarClassSelected == true }
        .takeIf { it >= 0 }?.let(::CarClassPositionImpl)

/** Resizes the view to [width] × [height] pixels. */
fun View.V(width: Int, height: Int) = ViewUtils.setSize(this, width, height)
