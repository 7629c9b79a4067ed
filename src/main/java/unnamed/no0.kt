package unnamed

import android.view.View

/** A tap on the tab at [index] goes to the [chips]. */
class no0(private val chips: ChipRowAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = chips.onChipClick(index)
}
