package telsanix.client.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.cardview.widget.CardView

/** A card with a spinning progress in it, shown while a list loads. */
class CardViewProgress(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    init {
        addView(ProgressBar(context))
    }
}
