/*
 * Acts as a map host that forwards every map setting both to a MapStateViewModel and to the
 * current MapViewDelegate, so settings outlive any one delegate. Adding a TileLayer picks the
 * first registered plugin that supports it, tears down the old delegate and, once the fragment is
 * started, builds a new one. handOnState then replays lifecycle events, stored settings and layers
 * into that delegate. Fragment lifecycle callbacks reach delegates through the listeners list,
 * which is cleared on every switch. When no plugin matches, a centered TextView is shown in the
 * root container instead.
 */
package com.calrarex.universalmaps.core.android.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import unnamed.DelegateAwareLayer
import unnamed.GeoBounds
import unnamed.GeoPoint
import unnamed.Logger
import unnamed.MapAwareLayer
import unnamed.MapCreateEvent
import unnamed.MapDestroyEvent
import unnamed.MapLayer
import unnamed.MapLowMemoryEvent
import unnamed.MapPadding
import unnamed.MapPauseEvent
import unnamed.MapResumeEvent
import unnamed.MapSaveStateEvent
import unnamed.MapStartEvent
import unnamed.MapStateViewModel
import unnamed.MapStopEvent
import unnamed.MapStyle
import unnamed.MapViewDelegate
import unnamed.PluginRegistry
import unnamed.TileLayer
import unnamed.UniversalMap
import unnamed.UniversalMapsPlugin

public class UniversalMapsFragment: Fragment, UniversalMap {

	companion object {

		public const val defaultState:					Int = 0
	}

	/**
	 * Source of truth for settings and layers; setters write here even when no delegate exists, so
	 * a later delegate can be filled from it.
	 */
	private val viewModel: MapStateViewModel by viewModels()
	/**
	 * Root FrameLayout from onCreateView; plugin map views and the placeholder label are added to
	 * it.
	 */
	private var container: FrameLayout? = null
	private var placeholderView: TextView? = null
	private var mapDelegate: MapViewDelegate? = null
	/**
	 * Each entry gets fragment lifecycle events; handOnState adds the delegate's dispatcher and a
	 * plugin switch clears the list.
	 */
	private val listeners: ArrayList<(Any) -> Unit> = arrayListOf()
	/**
	 * Registry order matters because the first plugin that supports a tile layer wins.
	 */
	private val plugins: ArrayList<UniversalMapsPlugin> = PluginRegistry.plugins
	private var plugin: UniversalMapsPlugin? = null
	/**
	 * Kept so that a delegate created later receives it in handOnState.
	 */
	private var eventListener: ((Any) -> Unit)? = null

	public constructor()					: super()

	/**
	 * Like the other setters, stores the value first so a future delegate gets it, then applies it
	 * to the current delegate if there is one.
	 */
	public override fun setBearing(bearing: Double) {
		viewModel.bearing = bearing
		this.mapDelegate?.setBearing(bearing)
	}

	public override fun setTilt(tilt: Double) {
		viewModel.tilt = tilt
		this.mapDelegate?.setTilt(tilt)
	}

	public override fun setPadding(padding: MapPadding, state: Int) {
		viewModel.padding = padding
		this.mapDelegate?.setPadding(padding, state)
	}

	public override fun setMapType(mapType: Int) {
		viewModel.mapType = mapType
		this.mapDelegate?.setMapType(mapType)
	}

	public override fun setMapStyle(style: MapStyle?) {
		viewModel.mapStyle = style
		this.mapDelegate?.setMapStyle(style)
	}

	public override fun setScrollGesturesEnabled(enabled: Boolean) {
		viewModel.scrollGesturesEnabled = enabled
		this.mapDelegate?.setScrollGesturesEnabled(enabled)
	}

	public override fun setZoomGesturesEnabled(enabled: Boolean) {
		viewModel.zoomGesturesEnabled = enabled
		this.mapDelegate?.setZoomGesturesEnabled(enabled)
	}

	public override fun setTiltGesturesEnabled(enabled: Boolean) {
		viewModel.tiltGesturesEnabled = enabled
		this.mapDelegate?.setTiltGesturesEnabled(enabled)
	}

	public override fun setRotateGesturesEnabled(enabled: Boolean) {
		viewModel.rotateGesturesEnabled = enabled
		this.mapDelegate?.setRotateGesturesEnabled(enabled)
	}

	// Keeps the zoom inside the range supported by the active tile layer
	private fun clampZoom(zoom: Double): Double {
		// With no tile layer, zoom 25.0 becomes 19.99 and -3.0 becomes 0.0; with minZoom 2.0 and
		// maxZoom 18.0, zoom 20.0 becomes 18.0.
		return zoom.coerceIn(viewModel.tileLayer?.minZoom ?: 0.0, viewModel.tileLayer?.maxZoom ?: 19.99)
	}

	public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		listeners.forEach { it(MapCreateEvent(savedInstanceState)) }

		val root = FrameLayout(requireContext())
		root.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
			)
		this.container = root
		// A delegate that outlived an earlier view has its map view detached first, since a View
		// can have only one parent, then moved into the new root.
		this.mapDelegate?.view?.let { view ->
			(view.parent as? ViewGroup)?.removeView(view)
			root.addView(view)
		}

		return root
	}

	public override fun onDestroy() {

		super.onDestroy()

		listeners.forEach { it(MapDestroyEvent) }
		// Delegates get the destroy event before they are closed.
		this.mapDelegate?.close()
	}

	public override fun onPause() {

		super.onPause()

		listeners.forEach { it(MapPauseEvent) }
	}

	public override fun onResume() {

		super.onResume()

		listeners.forEach { it(MapResumeEvent) }
	}

	public override fun onSaveInstanceState(outState: Bundle) {

		listeners.forEach { it(MapSaveStateEvent(outState)) }
	}

	public override fun onStart() {

		super.onStart()

		listeners.forEach { it(MapStartEvent) }
	}

	public override fun onStop() {

		super.onStop()

		listeners.forEach { it(MapStopEvent) }
	}

	public override fun onLowMemory() {

		super.onLowMemory()

		listeners.forEach { it(MapLowMemoryEvent) }
	}

	public override fun getZoom(): Double {
		// Reads the live delegate rather than the view model, giving 0.0 while no delegate exists.
		return this.mapDelegate?.getZoom() ?: 0.0
	}

	public override fun setCenterAndZoom(location: GeoPoint, zoom: Double, state: Int) {

		// Only the clamped value is stored and sent, so the view model never holds an out-of-range
		// zoom.
		val clampedToZoomValue = clampZoom(zoom)

		viewModel.center = location
		viewModel.zoom = clampedToZoomValue

		this.mapDelegate?.setCenterAndZoom(location, clampedToZoomValue, state)
	}

	public override fun setCenter(state: Int, center: GeoPoint) {
		viewModel.center = center
		this.mapDelegate?.setCenter(state, center)
	}

	public override fun showBounds(bounds: GeoBounds?, padding: MapPadding?, state: Int) {
		// Not stored in the view model, so a later delegate does not replay it.
		this.mapDelegate?.showBounds(bounds, padding, state)
	}

	public override fun getCenter(): GeoPoint {

		// Falls back to GeoPoint.DEFAULT when there is no delegate or it reports null;
		// viewModel.center is not consulted.
		this.mapDelegate?.let { delegate ->

			delegate.getCenter()?.let { value ->

				return value
			}
		}

		return GeoPoint.DEFAULT
	}

	public override fun setZoom(zoom: Double, state: Int) {
		val clampedToZoomValue = clampZoom(zoom)
		viewModel.zoom = clampedToZoomValue
		this.mapDelegate?.setZoom(clampedToZoomValue, state)
	}

	public override fun setOnEventListener(eventListener: ((Any) -> Unit)?) {
		Logger.debug("setOnEventListener $eventListener")
		// The stored copy is what handOnState hands to later delegates; passing null clears both
		// the stored and the current listener.
		this.eventListener = if(eventListener != null) {
			{ event: Any -> eventListener(event) }
		}
		else {
			null
		}
		this.mapDelegate?.setOnEventListener(
			if(eventListener != null) {
				{ event: Any -> eventListener(event) }
			}
			else {
				null
			}
		)
	}

	public override fun addLayer(layer: MapLayer): MapLayer {

		return when(layer) {

			is TileLayer -> {

				// launchWhenStarted holds the switch until the fragment is at least STARTED, while
				// the layer is returned at once; until then clampZoom still uses the previous tile
				// layer.
				this.lifecycleScope.launchWhenStarted {

					viewModel.tileLayer = layer
					// A null plugin here leads to the placeholder label instead of a map.
					removePluginAndActivateNewOne(plugins.firstOrNull { it.supportsTileLayer(layer) }, layer)
				}
				layer
			}

			else -> {

				// If a layer with the same id is already added, the given layer is returned and not added again.

				val alreadyHaveTileLayer: Boolean = viewModel.layers.firstOrNull { it.id == layer.id } != null

				when(alreadyHaveTileLayer) {
					true -> {

						layer
					}
					false -> {

						viewModel.layers.add(layer)
						// Without a delegate the layer is only stored; handOnState attaches it
						// later.
						this.mapDelegate?.let { delegate ->
							if(layer is MapAwareLayer) layer.map = this
							if(layer is DelegateAwareLayer) layer.delegate = delegate
							delegate.addLayer(layer)
						}
						layer
					}
				}
			}
		}
	}

	public override fun removeLayer(layer: MapLayer) {

		when(layer) {

			is TileLayer -> {

				throw IllegalArgumentException("Tile layer can not be removed totally. It can only replace another tile layer via addLayer method")
			}

			else -> {

				val alreadyHaveTileLayer: Boolean = viewModel.layers.indexOfFirst { it.id == layer.id } != -1

				if(alreadyHaveTileLayer == false) {
					return
				}

				// Removes only the first entry with this id, while the delegate receives the
				// instance passed in.
				viewModel.layers.removeAt(viewModel.layers.indexOfFirst { it.id == layer.id })
				this.mapDelegate?.removeLayer(layer)
			}
		}
	}

	// The new delegate follows the fragment's lifecycle from its current state and gets what the view model kept.
	private fun handOnState(delegate: MapViewDelegate) {
		// Registers first so later fragment events reach the delegate, then replays create and
		// start, adding resume only if the fragment is already resumed; otherwise onResume
		// forwards it.
		listeners.add(delegate::dispatchLifecycleEvent)
		delegate.dispatchLifecycleEvent(MapCreateEvent(null))
		delegate.dispatchLifecycleEvent(MapStartEvent)
		if(lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) delegate.dispatchLifecycleEvent(MapResumeEvent)
		delegate.setOnEventListener(eventListener)
		viewModel.mapType?.let { delegate.setMapType(it) }
		delegate.setMapStyle(viewModel.mapStyle)
		viewModel.bearing?.let { delegate.setBearing(it) }
		viewModel.tilt?.let { delegate.setTilt(it) }
		viewModel.scrollGesturesEnabled?.let { delegate.setScrollGesturesEnabled(it) }
		viewModel.zoomGesturesEnabled?.let { delegate.setZoomGesturesEnabled(it) }
		viewModel.tiltGesturesEnabled?.let { delegate.setTiltGesturesEnabled(it) }
		viewModel.rotateGesturesEnabled?.let { delegate.setRotateGesturesEnabled(it) }
		viewModel.padding?.let { delegate.setPadding(it, -1) }
		// Center is restored only if it was set; zoom then defaults to 16.0, so a center set
		// through setCenter alone is shown at zoom 16.
		viewModel.center?.let { delegate.setCenterAndZoom(it, viewModel.zoom ?: 16.0, -1) }
		// Layers are attached in the order they were added.
		viewModel.layers.forEach {
			if(it is MapAwareLayer) it.map = this
			if(it is DelegateAwareLayer) it.delegate = delegate
			delegate.addLayer(it)
		}
	}

	private fun removePluginAndActivateNewOne(possiblePlugin: UniversalMapsPlugin?, activeTileLayer: TileLayer) {

		// Old references are cut before the old delegate is closed.
		viewModel.layers.forEach {

			if(it is MapAwareLayer) {

				it.map = null
			}

			if(it is DelegateAwareLayer) {

				it.delegate = null
			}
		}

		// The old delegate goes through pause, stop and destroy before close, whatever state it
		// was in.
		this.mapDelegate?.let { it.dispatchLifecycleEvent(MapPauseEvent) }
		this.mapDelegate?.let { it.dispatchLifecycleEvent(MapStopEvent) }
		this.mapDelegate?.let { it.dispatchLifecycleEvent(MapDestroyEvent) }
		this.mapDelegate?.let { it.close() }

		// Clearing stops fragment events from reaching the closed delegate; handOnState registers
		// the new one.
		listeners.clear()
		this.mapDelegate?.view?.let { view ->

			(view.parent as? ViewGroup)?.removeView(view)
		}
		// Until the new delegate exists, setters only update the view model.
		this.mapDelegate = null

		(possiblePlugin)?.let { plugin ->

			this.lifecycleScope.launchWhenStarted {

				// A newer tile layer came before this one's plugin ran: that layer's switch decides.
				if(viewModel.tileLayer !== activeTileLayer) return@launchWhenStarted
				this@UniversalMapsFragment.plugin = plugin
				val delegate = plugin.getMapViewFactory().invoke(activeTileLayer)
				this@UniversalMapsFragment.mapDelegate = delegate
				// If the container does not exist yet, onCreateView adds this view later.
				delegate.view?.let { container?.addView(it) }
				handOnState(delegate)
			}
		}

		val tileLayerURL: String = activeTileLayer.url
		// The placeholder decision runs at once, before the deferred delegate creation above.
		if(possiblePlugin == null) {

			// Show label that there is no map to show

			val responseTextView = TextView(requireContext()).apply {

				layoutParams = FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT
					).apply {

					gravity = Gravity.CENTER
				}
				text = "There is no plugin, which could render tile layer with url ${tileLayerURL}."
				gravity = Gravity.CENTER
			}
			(this.placeholderView?.parent as? ViewGroup)?.removeView(this.placeholderView)
			this.placeholderView = responseTextView
			this.container?.addView(this.placeholderView)
		}
		else {

			// Make sure, that label, that says that there is no map to show it not shown anymore

			(this.placeholderView?.parent as? ViewGroup)?.removeView(this.placeholderView)
			this.placeholderView = null
		}

		Logger.debug("Initialized plugin $possiblePlugin with tile layer: $activeTileLayer")
	}
}
