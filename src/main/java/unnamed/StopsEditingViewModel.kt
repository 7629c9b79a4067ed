package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.stopsediting.StopsEditingFragment

/**
 * The stops being edited: a draft copy of the main screen's route, which [applyChanges] hands back to it.
 * The first point (where from) is not listed; row i is point i + 1.
 */
class StopsEditingViewModel : ViewModel() {
    private val route = MainViewModel.active

    val settings: SettingsService =
        ((MainComponent.getDeps() as MainComponentImpl).dependencies as AppComponent).settings() as SettingsService

    val points: ArrayList<GeoPoint> = ArrayList(route?.pointsFlow?.value.orEmpty())

    /** The same draft, as the add-stop click ([ActionClickListener] kind 18) reads it. */
    @JvmField
    val stops: ArrayList<GeoPoint> = points

    /** Sets the point at [index]; one past the end adds a stop. */
    fun updatePoint(index: Int, point: GeoPoint) {
        if (index < points.size) points[index] = point else points.add(point)
    }

    fun removePoint(index: Int) {
        points.removeAt(index)
    }

    fun movePoint(from: Int, to: Int) {
        points.add(to, points.removeAt(from))
    }

    /** The route becomes the draft. */
    fun applyChanges() {
        route?.pointsFlow?.value = points.toList()
    }
}

class StopsEditingViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StopsEditingViewModel() as T
}

/** The stops list's taps: an address opens the search for that stop, the remove button drops it. */
class StopsAdapterListener(private val fragment: StopsEditingFragment) : PointEditCallback {
    override fun onPointClick(position: Int) {
        if (position != RecyclerView.NO_POSITION) fragment.openSearchForStop(position + 1)
    }

    override fun onRemoveClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        fragment.viewModel.removePoint(position + 1)
        fragment.binding.pointsList.adapter?.notifyDataSetChanged()
        fragment.updateAddButton()
    }
}

/** Dragging a row up or down moves the stop. */
class StopsTouchCallback(private val fragment: StopsEditingFragment) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        fragment.viewModel.movePoint(from + 1, to + 1)
        recyclerView.adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The numbers and the last point's ring follow the new order.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
