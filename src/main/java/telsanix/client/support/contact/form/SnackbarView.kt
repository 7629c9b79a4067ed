package telsanix.client.support.contact.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line notice under the form: hidden until [show], then hidden again after a few seconds. */
class SnackbarView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val hide = Runnable { visibility = GONE }

    fun show() {
        removeCallbacks(hide)
        visibility = VISIBLE
        postDelayed(hide, 3000)
    }
}
