package unnamed

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** One tab of a [ScrollableTabBar]: its word centred in its height, after its icon, as the row's fixed chip. */
class ew0(context: Context) : AppCompatTextView(context) {
    init {
        setPadding(UiUtils.dp(12), 0, UiUtils.dp(12), 0)
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = UiUtils.dp(8)
    }
}
