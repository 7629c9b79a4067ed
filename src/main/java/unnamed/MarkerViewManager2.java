/*
 * Keeps the set of marker views attached to a map view. Adding a marker wires the shared callback
 * to it, adds its view to the map and updates it. onUpdate forwards updates to every tracked
 * marker, and removing a marker undoes the attachment.
 */
package unnamed;

import java.util.ArrayList;

public final class MarkerViewManager2 implements MarkerUpdateListener {
	public final MapViewHandle mapView;

	public final GoogleMapCamera listener;

	public final MarkerViewCallback markerViewCallback;

	public final ArrayList markerViews;

	public boolean hasMarkers;

	public MarkerViewManager2(MapViewHost mapView, GoogleMapCamera listener) {
		KotlinIntrinsics.checkNotNullParameter("mapView", mapView);
		this.mapView = mapView;
		this.listener = listener;
		this.markerViews = new ArrayList();
		// One callback instance, created once, is shared by every added marker.
		this.markerViewCallback = new MarkerViewCallback(4, this);
	}

	public final void addMarkerView(MarkerView markerView) {
		ArrayList arrayList = this.markerViews;
		// A marker already in the list (by equals) is ignored, so a marker is never attached
		// twice.
		if (arrayList.contains(markerView)) {
			return;
		}
		if (!this.hasMarkers) {
			this.hasMarkers = true;
		}
		markerView.callback = this.markerViewCallback;
		this.mapView.addView(markerView.view);
		arrayList.add(markerView);
		// The first update runs after the view is on the map and the marker is in the list.
		markerView.onUpdate();
	}

	@Override // unnamed.MarkerUpdateListener
	public final void onUpdate() {
		for (MarkerView markerView : (ArrayList<MarkerView>) this.markerViews) {
			markerView.onUpdate();
		}
	}

	public final void removeMarkerView(MarkerView markerView) {
		KotlinIntrinsics.checkNotNullParameter("markerView", markerView);
		ArrayList arrayList = this.markerViews;
		if (!arrayList.contains(markerView)) {
			return;
		}
		// Untracked markers are left alone; a tracked marker loses its callback before its view is
		// removed.
		markerView.callback = null;
		this.mapView.removeView(markerView.view);
		arrayList.remove(markerView);
	}
}
