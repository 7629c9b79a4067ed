package telsanix.client.main.view.points_view.first_point_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.databinding.ViewFirstPointBinding
import unnamed.ActionClickListener
import unnamed.Callback
import unnamed.OrderStatus
import unnamed.layoutInflater
import unnamed.mainScreenStrings

/**
 * The pickup point over the map in compact mode: the "from" hint, the address and the rest of the
 * point's description (its city); during a current order, that order's first point.
 */
class FirstPointViewImpl(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding = ViewFirstPointBinding.inflate(context.layoutInflater, this)

    private var points: List<GeoPoint> = emptyList()
    private var currentOrderPoints: List<GeoPoint> = emptyList()
    private var status: OrderStatus? = null

    init {
        orientation = VERTICAL
        binding.hintText.text = mainScreenStrings().getString("whereFrom")
        show()
    }

    fun setPoints(points: List<GeoPoint>) {
        this.points = points
        show()
    }

    fun setCurrentOrderPoints(points: List<GeoPoint>) {
        currentOrderPoints = points
        show()
    }

    /** A current order's status: while one is set, its points are shown. */
    fun setSelectedOrderStatus(status: OrderStatus?) {
        this.status = status
        show()
    }

    /** Run when the point is tapped ([ActionClickListener] kind 11). */
    @JvmField
    var callback: Callback? = null

    fun setPointClickListener(listener: () -> Unit) {
        callback = Callback { listener() }
        setOnClickListener(ActionClickListener(11, this))
    }

    /** The description up to its last comma is the address (street and house), the rest the city line. */
    private fun show() {
        val point = (if (status != null && currentOrderPoints.isNotEmpty()) currentOrderPoints else points).firstOrNull()
        val description = point?.description.orEmpty()
        binding.addressText.text = description.substringBeforeLast(", ")
        val city = description.substringAfterLast(", ", "")
        binding.cityText.text = city
        binding.cityText.visibility = if (city.isEmpty()) View.GONE else View.VISIBLE
    }
}
