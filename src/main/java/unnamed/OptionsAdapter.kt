/*
 * Binds a fixed list of option rows to check boxes. Each box hands its new state to the row's
 * toggle callback, which owns the selection.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import telsanix.sevtaxi.pm.R

/** The options sheet's rows: a check box per option with its price and note; a tap switches it. */
class OptionsAdapter(private val items: List<OptionRow>) : RecyclerView.Adapter<OptionsAdapter.Holder>() {
    class Holder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.option_item, parent, false)) {
        val check: CheckBox = itemView.findViewById(R.id.option_check)
        val note: TextView = itemView.findViewById(R.id.option_note)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = items[position]
        // Cleared first so that setting isChecked on a recycled holder does not fire the previous
        // row's toggle.
        holder.check.setOnCheckedChangeListener(null)
        // A price of 150.7 shows as "title +150" because toInt truncates, and a price of 0 or less
        // shows the title alone.
        holder.check.text = if (entry.price > 0) "${entry.title} +${entry.price.toInt()}" else entry.title
        holder.check.isChecked = entry.item.selected
        holder.check.isEnabled = entry.item.enabled
        holder.note.text = entry.item.note
        holder.check.setOnCheckedChangeListener { _, isOn -> entry.toggle(isOn) }
    }
}
