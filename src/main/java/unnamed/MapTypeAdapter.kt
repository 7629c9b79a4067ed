/*
 * Builds each row in code as a plain fixed-height TextView, then binds each position to its type's
 * name and a click handler.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The map types as a grid of their names; a tap tells [onSelect]. */
class MapTypeAdapter(
    private val types: List<MapType>,
    private val onSelect: (MapType) -> Unit,
) : RecyclerView.Adapter<MapTypeAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        /**
         * The height is 48 dp turned into pixels; the width fills the parent cell.
         */
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPxInt(48))
        text.gravity = Gravity.CENTER
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = types[position]
        holder.text.text = type.name
        // The listener captures the type from this bind, so a recycled row reports its newest
        // type.
        holder.text.setOnClickListener { onSelect(type) }
    }

    override fun getItemCount(): Int = types.size
}
