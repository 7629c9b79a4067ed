package unnamed

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/** One tab of a [ScrollableTabBar]. */
class ew0(context: Context) : AppCompatTextView(context)
