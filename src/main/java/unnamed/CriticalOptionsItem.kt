package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A row of the critical options alert that opens more (a tap on the row): its [title]. */
class CriticalOptionsItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val title: TextView? = TextView(context).also {
        it.setPadding(0, 24, 0, 24)
        addView(it)
    }
}
