package telsanix.client.core.compose.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import telsanix.sevtaxi.pm.R
import unnamed.OrderButtonMode
import unnamed.OrderButtonState
import unnamed.ViewUtils

/**
 * An order button of the order panel (create order, auction): its label, a look by [OrderButtonMode]
 * and its state; it takes taps unless there is nothing to order (UNAVAILABLE), and looks faded
 * unless ENABLED.
 */
class XMLCreateOrderButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var state = OrderButtonState.ENABLED

    init {
        gravity = Gravity.CENTER
        val padding = ViewUtils.dpToPxInt(12)
        setPadding(padding, padding, padding, padding)
        setMode(OrderButtonMode.DEFAULT)
    }

    fun setState(state: OrderButtonState) {
        this.state = state
        isEnabled = state != OrderButtonState.UNAVAILABLE
        alpha = if (state == OrderButtonState.ENABLED) 1f else 0.5f
    }

    fun setMode(mode: OrderButtonMode) {
        val color = when (mode) {
            OrderButtonMode.AUCTION -> R.color.colorLightGrey4
            OrderButtonMode.POBEDA -> R.color.colorRed
            OrderButtonMode.Z -> R.color.colorDeliveryButton
            else -> R.color.colorPrimary
        }
        setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
