package unnamed

import android.widget.CompoundButton
import androidx.fragment.app.Fragment

/** A switch of [fragment]'s screen; [kind] 1 is the developer screen's taximeter toggle, kept in the app's preferences. */
class FragmentCheckedListener(private val kind: Int, private val fragment: Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = defaultStorage().putBoolean("useTaxometer", checked)
}
