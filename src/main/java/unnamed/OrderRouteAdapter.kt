package unnamed

import telsanix.client.domain.main_entities.geopoint.GeoPoint

/**
 * The route of an order's details: one row a point ([OrderPointsAdapter]'s rows); on an editable route a tap on a
 * point goes to [onTap].
 */
class OrderRouteAdapter(
    order: OrderDetails,
    isEditable: Boolean,
    @Suppress("UNUSED_PARAMETER") isProposal: Boolean,
    onTap: ((GeoPoint) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") onDoubleTap: ((GeoPoint) -> Unit)?,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private val rows = OrderPointsAdapter(Order(points = order.route), true, false, {}, { onTap?.invoke(it) }, isEditable)

    override fun getItemCount(): Int = rows.itemCount

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)
}
