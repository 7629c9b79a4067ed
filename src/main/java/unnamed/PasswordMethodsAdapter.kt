/*
 * Builds the password-method rows in code rather than from a layout. Each row is one TextView with
 * the item's icon at its start and its text beside it, and a tap reports the row's position to the
 * callback.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows of [items], each an icon and a text; a tap hands its position to [onClick]. */
class PasswordMethodsAdapter(private val items: List<PasswordMethodItem>, private val onClick: (Int) -> Any?) :
    RecyclerView.Adapter<PasswordMethodsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 12 dp is used both as the icon-to-text gap and as the row's top and bottom padding.
         */
        val padding = ViewUtils.dpToPxInt(12)
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = padding
            setPadding(0, padding, 0, padding)
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.text
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
        // The position is read when the row is tapped, so a row that has moved reports where it is
        // now. A removed row gives NO_POSITION (-1).
        holder.text.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
