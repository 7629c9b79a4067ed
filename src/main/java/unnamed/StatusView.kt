package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The main screen's status line: why the client is blocked, the offer of one more order, the
 * missing location permission (each taps through to its action), the firm's message, or the
 * location search; gone when there is nothing to show.
 */
class StatusView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var state: StatusState = HiddenStatus.INSTANCE

    init {
        val padding = ViewUtils.dpToPxInt(8)
        setPadding(padding, padding, padding, padding)
        setState(state)
    }

    fun getState(): StatusState = state

    fun setState(state: StatusState) {
        this.state = state
        val strings = mainScreenStrings()
        val (message, action) = when (state) {
            is BlockedStatus -> strings.getString("youAreBlocked") to state.onClick
            is OneMoreOrderStatus -> strings.getString("oneMore") to state.onClick
            is NoPermissionStatus -> strings.getString("noLocationPermission") to state.onClick
            is MessageStatus -> state.message to null
            is SearchingStatus -> strings.getFormattedString("addressSearchProcess", "…") to null
            else -> "" to null
        }
        text = message
        visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        if (action == null) setOnClickListener(null) else setOnClickListener { action() }
        isClickable = action != null
    }
}
