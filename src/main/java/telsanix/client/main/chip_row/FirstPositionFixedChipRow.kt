/*
 * A vertical LinearLayout that stacks a fixed first chip, a text view inflated from a layout,
 * above a horizontally scrollable ScrollableTabBar. Setting the adapter restarts a fade-out then
 * fade-in animation of 150 ms each. It also slides the fixed chip down by its own height unless
 * the adapter's selected index is FIRST_INDEX. Toggling firstChipEnabled detaches both children
 * and re-adds them in order, leaving out the fixed chip when disabled. Changes to text, text size
 * and that flag register a global layout listener on one of the two children.
 */
package telsanix.client.main.chip_row

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.forEach
import com.google.android.material.chip.Chip
import unnamed.AnimatorEventHandler
import unnamed.AnimatorUpdateHandler
import unnamed.Callback
import unnamed.CharUtils
import unnamed.ChipRowAdapter
import unnamed.ColorShape
import unnamed.ComponentGraph
import unnamed.CornerRadii
import unnamed.IndexedChipRowAdapter
import unnamed.ItemSize
import unnamed.ScaleTouchEffect
import unnamed.ScrollXHandler
import unnamed.ScrollableTabBar
import unnamed.ShapeBackground
import unnamed.TextViewUtils
import unnamed.UiUtils
import unnamed.ViewLayoutListener
import telsanix.sevtaxi.pm.R

class FirstPositionFixedChipRow : LinearLayout {

	private var chipAnimator: AnimatorSet? = null
	private var fadeAnimator: ObjectAnimator? = null

	var adapter: ChipRowAdapter? = null
		set(value) {
			field = value
			// Cancelling the previous set before replacing it keeps two fade sequences from
			// driving the same update handler at once.
			chipAnimator?.cancel()
			chipAnimator = AnimatorSet().apply {
				val animationStep = AnimatorUpdateHandler(6, this@FirstPositionFixedChipRow)
				val fadeOut = ValueAnimator.ofFloat(1f, 0f)
				val fadeIn = ValueAnimator.ofFloat(0f, 1f)
				fadeOut.duration = 150L
				fadeOut.addListener(AnimatorEventHandler(3, this@FirstPositionFixedChipRow))
				fadeIn.duration = 150L
				fadeOut.addUpdateListener(animationStep)
				fadeIn.addUpdateListener(animationStep)
				// The two animators run one after the other for 300 ms in all, and both feed
				// values into the same update handler.
				playSequentially(fadeOut, fadeIn)
			}
			chipAnimator?.start()
			// The state is initial only when an adapter is set and its selected index is 0. For
			// example, with selectedIndex 2 and a chip 48 px high, translationY becomes 48. Before
			// the first layout the height is 0, so no shift happens.
			val chipRowStateIsInitial =
				adapter != null && (adapter as IndexedChipRowAdapter).selectedIndex == FIRST_INDEX
			fixedChipTextView.translationY = if (chipRowStateIsInitial) 0f else fixedChipTextView.height.toFloat()
		}

	var firstChipEnabled: Boolean = true
		set(value) {
			field = value
			(fixedChipTextView.parent as? ViewGroup)?.removeView(fixedChipTextView)
			(chipRow.parent as? ViewGroup)?.removeView(chipRow)
			// The fixed chip is added before chipRow, so in the vertical layout it sits above the
			// row.
			if (firstChipEnabled)
				addView(fixedChipTextView)
			addView(chipRow)
			// With the flag off the listener goes on chipRow, and with it on it goes on the fixed
			// chip.
			setupChipRowOffsets(!value)
		}


	var isRowVisible = true


	/**
	 * Assigned once in the constructor; outside code can read it but not replace it.
	 */
	lateinit var chipRow: ScrollableTabBar
		private set

	private val fixedChipTextView: AppCompatTextView

	/**
	 * The chip is inflated without a parent, so its layout params are set by hand: wrap-content
	 * width, 48 dp height and an 8 dp bottom margin.
	 */
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		val rootView = ComponentGraph.getLayoutInflater(context)
			.inflate(R.layout.fixed_chip_row_text_view, null, false)
			?: throw NullPointerException("rootView")
		fixedChipTextView =
			 (rootView as AppCompatTextView)
				.apply {
					// The layout editor preview skips the touch effect.
					if (!this@FirstPositionFixedChipRow.isInEditMode)
						UiUtils.setViewTouchEffect(this, ScaleTouchEffect(0.94f))
					layoutParams = LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, ComponentGraph.dpToPx(48))
						.apply {
							bottomMargin = ComponentGraph.dpToPx(8)
						}
				}

		orientation = VERTICAL
		addView(fixedChipTextView)
		chipRow = ScrollableTabBar(context).apply {
			layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)

			id = ViewCompat.generateViewId()
		}
		addView(chipRow)
		chipRow.scrollXListener = ScrollXHandler(11, this)
	}


	/**
	 * Each call adds another global layout listener to the chosen view.
	 */
	private fun setupChipRowOffsets(isChipRowLinkedToAdapter: Boolean) {
		val offsetTarget: View = if (isChipRowLinkedToAdapter)
			chipRow
		else
			fixedChipTextView
		offsetTarget.viewTreeObserver.addOnGlobalLayoutListener(
			ViewLayoutListener(offsetTarget, this, 3)
		)
	}

	fun setTextSizes(sizes: Map<ItemSize, Float>) {
		// Only the ItemSize.M entry is read; other entries in the map have no effect.
		val baseTextSize = CharUtils.unboxFloat(sizes[ItemSize.M])
		fixedChipTextView.textSize = baseTextSize
		// Children of the item container that are not Chip instances keep their text size.
		chipRow.itemContainer.forEach {
			(it as? Chip)?.textSize = CharUtils.unboxFloat(sizes[ItemSize.M])
		}
		setupChipRowOffsets(false)
	}

	/**
	 * compoundDrawables holds the start, top, end and bottom drawables, so index 0 is the left
	 * icon, or null when there is none.
	 */
	var fixedChipIcon: Drawable?
		get() = fixedChipTextView.compoundDrawables.getOrNull(0)
		set(value) {
			TextViewUtils.setLeftDrawable(fixedChipTextView, value)
		}

	var fixedChipText: CharSequence?
		get() = fixedChipTextView.text
		set(value) { fixedChipTextView.text = value
		setupChipRowOffsets(false)}

	fun setFixedChipClickListener(listener: Callback) {
		fixedChipTextView.setOnClickListener { listener.invoke() }
	}

	/**
	 * The given color fills the chip's shape, which has 8 dp radius on all four corners.
	 */
	fun setFixedChipColor(@ColorInt textColor: Int)
	{
		val radius = ComponentGraph.dpToPxFloat(8f)
		fixedChipTextView.background = ShapeBackground(textColor, CornerRadii(radius,radius,radius,radius), ColorShape(R.color.colorGray,
			CornerRadii(0f,0f,0f,0f))).createDrawable()
	}

	companion object {
		/**
		 * The selected index at which the fixed chip stays in place rather than sliding away.
		 */
		const val FIRST_INDEX = 0
	}

}
