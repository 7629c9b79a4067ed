package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/**
 * The order card's route: one row a point (its address, else its coordinates), all points or only the first and the
 * last ([showAllPoints]); while [editingEnabled], a tap on a point changes it and a last row adds one.
 */
class OrderPointsAdapter(
    order: Order,
    showAllPoints: Boolean,
    private val editingEnabled: Boolean,
    private val addPoint: () -> Unit,
    private val changePoint: (GeoPoint) -> Unit,
    /** Whether a tap on a point changes it; by default while editing. */
    private val pointsTappable: Boolean = editingEnabled,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val points = if (showAllPoints || order.points.size <= 2) order.points
    else listOf(order.points.first(), order.points.last())

    override fun getItemCount(): Int = points.size + if (editingEnabled) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, dpToPx(4), 0, dpToPx(4))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as TextView
        if (position == points.size) {
            row.text = "+ " + Localizer.forModule("stops-editing").localize("addStop")
            row.setOnClickListener { addPoint() }
            return
        }
        val point = points[position]
        row.text = point.description ?: "%.5f, %.5f".format(point.latitude, point.longitude)
        row.setOnClickListener(if (pointsTappable) ({ changePoint(point) }) else null)
    }
}
