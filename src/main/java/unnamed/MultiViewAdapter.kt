/*
 * Tracks the picked row by its adapter index, with -1 for none, and rebinds only the rows whose
 * highlight changes.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import telsanix.sevtaxi.pm.R

/** The cancel reasons, one row each; a tapped row becomes the one picked (highlighted) and goes to [onClick]. */
class MultiViewAdapter(private val reasons: List<CancelReason>, private val onClick: (CancelReason) -> Unit) :
    RecyclerView.Adapter<MultiViewAdapter.Row>() {
    var selectedIndex = -1
        private set

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(parent.context)
        val padding = ViewUtils.dpToPxInt(16)
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = reasons[position].reasonText
        holder.text.isSelected = position == selectedIndex
        // Resource 0 clears the background, so a recycled row drops an earlier highlight.
        holder.text.setBackgroundResource(if (position == selectedIndex) R.color.colorLightGrey3 else 0)
        holder.text.setOnClickListener {
            val before = selectedIndex
            // Reads the holder's position when the tap happens, not the position it was bound at,
            // which can be stale after the list changes.
            selectedIndex = holder.bindingAdapterPosition
            // Skipped on the first tap, when no row is picked yet; tapping the picked row again
            // notifies that row twice.
            if (before >= 0) notifyItemChanged(before)
            notifyItemChanged(selectedIndex)
            onClick(reasons[selectedIndex])
        }
    }
}
