/*
 * Binds a fixed list of promo actions to plain text rows and passes the tapped row's action to the
 * callback.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows of promo actions (title and description); a tap hands the row's action to [onClick]. */
class PromoActionsAdapter(private val items: List<PromoAction>, private val onClick: (PromoAction) -> Unit) :
    RecyclerView.Adapter<PromoActionsAdapter.Row>() {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Each row is a bare TextView. The padding is in pixels, not dp.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val action = items[position]
        // The title stands alone when the description is empty. Otherwise the description follows
        // on a second line.
        holder.text.text = if (action.description.isEmpty()) action.title else "${action.title}\n${action.description}"
        // The listener is reset on every bind, so a recycled row hands over its current action.
        holder.text.setOnClickListener { onClick(action) }
    }
}
