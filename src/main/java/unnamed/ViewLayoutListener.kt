/*
 * Runs one piece of layout-dependent setup after a global layout pass, chosen by kind, using sizes
 * and positions that only hold once views are measured. Every branch unregisters the listener from
 * the view's tree observer after its work. The setup therefore happens on the first layout only,
 * and later layouts do not repeat it.
 */
package unnamed

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import telsanix.client.main.MainHostFragment
import telsanix.client.main.car_classes_view.impl.NewCarClassesView
import telsanix.client.main.chip_row.FirstPositionFixedChipRow

/**
 * One-shot layout listener: runs the work selected by [kind] on [argument] and then
 * unregisters itself from [view].
 */
class ViewLayoutListener(
    val view: View,
    val argument: Any?,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val view = this.view
        val argument = this.argument
        when (kind) {
            0 -> {
                // Kind 0 sizes the top gradient to twice the top bar's measured height once a root
                // view exists. The listener is removed even when there is none, so this listener
                // never sizes the gradient later.
                val fragment = argument as MainHostFragment
                if (fragment.rootView != null) {
                    val topGradient: AppCompatImageView = fragment.contentBinding.topGradient
                    ViewUtils.setSize(topGradient, -1, Extensions.intOrZero(fragment.contentBinding.topBar.height) * 2)
                }
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            1 -> {
                val panel = argument as LayoutPanel
                panel.onLaidOut()
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            2 -> {
                // Kind 2 animates the car-class selector to its current position over 200 ms. Any
                // running animation is cancelled first, so two animations never drive the selector
                // at once.
                val selector = argument as CarClassesSelector
                val running: Animator? = selector.animator
                if (running != null) {
                    running.cancel()
                }
                val scrollValues = IntArray(2)
                scrollValues[0] = selector.scrollX
                val container: ViewGroup = selector.itemsContainer
                // The scroll target is the x of the child just before the selected one. If the
                // lookup fails, the null result is passed to intOrZero. Failure happens with no
                // position, or when childIndexOf gives 0, since getChildAt(-1) returns null and
                // reading x then throws.
                val targetScroll = runCatching {
                    val position = selector.position ?: error("No position")
                    container.getChildAt(NewCarClassesView.childIndexOf((position as CarClassPositionImpl).index) - 1).x.toInt()
                }.getOrNull()
                scrollValues[1] = Extensions.intOrZero(targetScroll)
                val scrollHolder = PropertyValuesHolder.ofInt("scrollX", *scrollValues)
                val xValues = FloatArray(2)
                val selectionView = selector.selectionView
                xValues[0] = selectionView.x
                var selectedX: Float? = null
                try {
                    val position = selector.position!!
                    val item = container.getChildAt(NewCarClassesView.childIndexOf((position as CarClassPositionImpl).index)) as CarClassItem
                    selectedX = item.x + item.selectedXOffset
                } catch (e: Exception) {
                    // no selected item to follow; the offset falls back to zero
                }
                val offsetX = Extensions.floatOrZero(selectedX)
                // The target x adds a fixed 16 dp to the selected item's x plus its selection
                // offset; for example, an item at 100 px with an 8 px offset ends at 16 dp + 108
                // px.
                xValues[1] = ViewUtils.dpToPx(16.0f) + offsetX
                val xHolder = PropertyValuesHolder.ofFloat("x", *xValues)
                val widthValues = IntArray(2)
                widthValues[0] = selectionView.width
                // The width and height targets repeat the item lookup, each in its own
                // runCatching, so one failure does not block the other values.
                val targetWidth = runCatching {
                    val position = selector.position!!
                    val item = container.getChildAt(NewCarClassesView.childIndexOf((position as CarClassPositionImpl).index)) as CarClassItem
                    item.selectedWidth
                }.getOrNull()
                widthValues[1] = Extensions.intOrZero(targetWidth)
                val widthHolder = PropertyValuesHolder.ofInt("width", *widthValues)
                val heightValues = IntArray(2)
                heightValues[0] = selectionView.height
                val targetHeight = runCatching {
                    val position = selector.position!!
                    val item = container.getChildAt(NewCarClassesView.childIndexOf((position as CarClassPositionImpl).index)) as CarClassItem
                    item.selectedHeight
                }.getOrNull()
                heightValues[1] = Extensions.intOrZero(targetHeight)
                val heightHolder = PropertyValuesHolder.ofInt("height", *heightValues)
                val valueAnimator = ValueAnimator()
                // A ValueAnimator has no target object, so the names scrollX, x, width and height
                // are only keys for the animated values, and the update listener must apply them.
                valueAnimator.setValues(scrollHolder, xHolder, widthHolder, heightHolder)
                valueAnimator.setDuration(200L)
                valueAnimator.addUpdateListener(SelectorUpdateListener(selector, 1))
                valueAnimator.start()
                // Kept on the selector so the next layout can cancel this run.
                selector.animator = valueAnimator
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            3 -> {
                val row = argument as FirstPositionFixedChipRow
                // Kind 3 starts the chips 6 dp in when the first chip is disabled, otherwise after
                // the fixed first chip plus 12 dp. For example, a 200 px chip at density 2 (12 dp
                // = 24 px) gives 224 px. The right offset is always 6 dp.
                val offset = if (!row.firstChipEnabled) ViewUtils.dpToPxInt(6) else row.firstChip.width + ViewUtils.dpToPxInt(12)
                row.chipRow.setContentOffsetLeft(offset)
                row.chipRow.setContentOffsetRight(ViewUtils.dpToPxInt(6))
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            else -> {
                DeferredLayoutView.onLayoutComplete(argument as DeferredLayoutView)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
