package unnamed

import android.widget.CompoundButton

/** The developer screen's orders-server switch: keeps whether the orders server is added, in the app's preferences. */
class ServerSwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = defaultStorage().putBoolean("addOrdersServer", checked)
}
