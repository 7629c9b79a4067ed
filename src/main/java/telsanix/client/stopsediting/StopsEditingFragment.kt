/*
 * Edits a route's stops in a RecyclerView, with an ItemTouchHelper for gestures, an add button and
 * a search screen for picking a point. The adapter is built on viewModel.points. After each search
 * result, updateAddButton runs again: it closes the screen when fewer than three points remain and
 * hides the add button at the stop limit. Closing is intercepted so that viewModel.applyChanges
 * runs as the close hook.
 */
package telsanix.client.stopsediting

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.BaseFragment
import unnamed.Localizer
import unnamed.MultiplePointsAdapter
import unnamed.OneRowSearchArgs
import unnamed.SearchPointType
import unnamed.StopsAdapterListener
import unnamed.StopsEditingViewModel
import unnamed.StopsEditingViewModelFactory
import unnamed.StopsTouchCallback
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.onerowsearch.OneRowSearchScreenHostFragment
import telsanix.client.stops.editing.databinding.FragmentMultiplePointsEditBinding
import telsanix.sevtaxi.pm.R

class StopsEditingFragment : BaseFragment() {
    val binding: FragmentMultiplePointsEditBinding by viewBinding { fragment: StopsEditingFragment ->
        FragmentMultiplePointsEditBinding.bind(fragment.requireView())
    }

    val viewModel: StopsEditingViewModel by viewModels {
        StopsEditingViewModelFactory()
    }

    /**
     * A getter, so every use reads viewModel.points again rather than a copy taken at setup.
     */
    private val draftPoints get() = viewModel.points

    fun updateAddButton() {
        // Editing needs at least three points; with fewer the screen is closed
        if (draftPoints.size < MIN_STOPS_ON_EDIT) {
            // Returning right after close leaves the add button untouched. For example, with 2
            // points, 2 < 3 closes the screen.
            close(true)
            return
        }

        binding.addPoint.apply {
            // With maxStops 5, four points keep the button visible and five hide it. A click
            // searches at index size, which appends a new stop.
            isVisible = draftPoints.size < viewModel.settings.maxStops().value
            setOnClickListener {
                openSearchForStop(draftPoints.size)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_multiple_points_edit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close request is routed to applyChanges, so edits are committed when the screen is
        // left.
        interceptClose = true
        onCloseRequested = { viewModel.applyChanges() }

        ItemTouchHelper(StopsTouchCallback(this)).attachToRecyclerView(binding.pointsList)
        setupList()
    }

    fun setupList() {
        binding.pointsList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = MultiplePointsAdapter(draftPoints, StopsAdapterListener(this@StopsEditingFragment))
        }
        // Called during setup too, so a list that starts with fewer than three points closes the
        // screen at once.
        updateAddButton()

        binding.addPoint.text = Localizer.current.section("stops-editing").string("addStop")
        binding.title.text = Localizer.current.section("stops-editing").string("stopsEditingTitle")
        // The menu item closes with the same argument as the too-few-points case.
        onMenuItemClicked = { close(true) }
    }

    fun openSearchForStop(stopIndex: Int) {
        // Indices before lastIndex map to Intermediate. lastIndex and size for a new stop
        // map to Last.
        val pointType = if (stopIndex < draftPoints.lastIndex) SearchPointType.Intermediate else SearchPointType.Last
        // With 4 points, a new stop opened at index 4 has no element, so the search starts with an
        // empty description.
        val description = draftPoints.getOrNull(stopIndex)?.description ?: ""
        val hint = Localizer.current.section("main").string("to")
        OneRowSearchScreenHostFragment.open(
            this,
            R.id.action_stopsEditingFragment_to_oneRowSearchScreenHostFragment,
            true,
            OneRowSearchArgs(description, hint, pointType),
        ) { point: GeoPoint ->
            viewModel.updatePoint(stopIndex, point)
            // The point is written at the same index, and then the button is rechecked so the stop
            // limit applies at once.
            updateAddButton()
        }
    }

    companion object {
        /**
         * Threshold used by updateAddButton; any count below it closes the editor.
         */
        private const val MIN_STOPS_ON_EDIT = 3
    }
}
