/*
 * A RecyclerView adapter that builds each row in code rather than from a layout: an offer text
 * taking the spare width, then a decline button, then an accept button. Binding writes the offer
 * and the currency into the text. It also replaces both click listeners, so a recycled row reports
 * only the offer it currently shows. The offers list is read as given, and its size is the item
 * count.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The drivers' price offers of an auction order: each row shows the offer and [currency], with
 * buttons that hand the offer to [onAccept] or [onDecline].
 */
class DriverPricesAdapter(
    private val offers: List<Any>,
    private val onAccept: (Any?) -> Unit,
    private val onDecline: (Any?) -> Unit,
    private val currency: String,
) : RecyclerView.Adapter<DriverPricesAdapter.Holder>() {

    class Holder(val row: LinearLayout, val text: TextView, val accept: Button, val decline: Button) : RecyclerView.ViewHolder(row)

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // RecyclerView.LayoutParams lets the list give each row the full width, with the
            // height of its content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val text = TextView(context)
        val accept = Button(context).apply { setText(Localization.INSTANCE.bundle("core-actions").text("accept")) }
        val decline = Button(context).apply { setText(Localization.INSTANCE.bundle("core-actions").text("decline")) }
        // Width 0 with weight 1 makes the text take whatever width the two buttons leave.
        row.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(decline)
        row.addView(accept)
        return Holder(row, text, accept, decline)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val offer = offers[position]
        // The offer's toString() comes first. For example, offer 250 with currency "RUB" shows
        // "250 RUB".
        holder.text.text = "$offer $currency"
        holder.accept.setOnClickListener { onAccept(offer) }
        holder.decline.setOnClickListener { onDecline(offer) }
    }
}
