/*
 * A compound view made of a floating button image with a label, a rating text and a progress
 * spinner, inflated from one layout into this FrameLayout. Child views are looked up once in init.
 * The label starts from a styled attribute and is hidden when that attribute is absent. Callers
 * update label and rating through setters that hide empty text, and setProgressing swaps the
 * button for the spinner. Click listeners are forwarded to the inner button, not to this frame.
 */
package telsanix.client.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import unnamed.Border
import unnamed.ButtonBackground
import unnamed.Styleables
import telsanix.sevtaxi.pm.R

class FabWithText(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var textView: TextView? = null
    var fab: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null

    var root: LinearLayout? = null
    var starRatingContainerObj: LinearLayout? = null
    private var ratingView: TextView? = null

    /**
     * Returns an empty string when the rating view or its text is missing, never null.
     */
    val rating: String get() = ratingView?.text?.toString() ?: ""

    val text: String get() = textView?.text?.toString() ?: ""

    init {
        View.inflate(context, R.layout.view_fab_with_text, this)
        fab = findViewById(R.id.fab_with_text_fab)
        ratingView = findViewById(R.id.fab_with_text_rating)
        textView = findViewById(R.id.fab_with_text_text)
        root = findViewById(R.id.root)
        progressBar = findViewById(R.id.fab_with_text_progress)
        progressBar?.isVisible = false
        starRatingContainerObj = findViewById(R.id.starRatingContainer)


        val attributes = context.obtainStyledAttributes(attrs, Styleables.FabWithText)
        // The background is built only at run time; the layout editor preview keeps the default
        // one.
        if(!isInEditMode){
            fab?.background = ButtonBackground(
                R.color.colorLightGrey4,
                border = Border(R.color.colorLightGrey3, 0)
            ).build()
        }

        // The attribute at index 1 supplies the initial label; with no value the label is hidden
        // instead.
        attributes.getString(1)?.let {
            textView?.text = it
        } ?: run {
            textView?.isVisible = false
        }

        // The TypedArray must not be read after recycle, so every attribute is taken before this
        // call.
        attributes.recycle()
    }

    fun setText(text: String) {
        // isVisible false sets GONE, so an empty string removes the label from layout rather than
        // leaving a blank gap.
        textView?.isVisible = text.isNotEmpty()
        textView?.text = text
    }

    fun setRating(text: String) {
        ratingView?.isVisible = text.isNotEmpty()
        ratingView?.text = text
    }

    /**
     * The frame itself gets no listener; only taps on the inner button trigger it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        fab?.setOnClickListener(l)
    }

    fun setProgressing(isProgressing: Boolean) {
        // isInvisible keeps the button's space, so the spinner shows in its place without the
        // layout resizing.
        fab?.isInvisible = isProgressing
        progressBar?.isVisible = isProgressing
    }
}
