/*
 * Tracks marker views placed on a Mapbox map view. It refreshes each marker on request and removes
 * a marker from both the map view and the tracked list.
 */
package unnamed;

import java.util.ArrayList;

public final class MarkerViewManager implements MarkerViewListener {
    public boolean isUpdating;
    public final com.mapbox.mapboxsdk.maps.MapView mapView;
    public final com.mapbox.mapboxsdk.maps.h mapboxMap;
    public final ArrayList markerViews = new ArrayList();

    public MarkerViewManager(AppMapView appMapView, com.mapbox.mapboxsdk.maps.h hVar) {
        Intrinsics.checkNotNullParameter("mapView", appMapView);
        this.mapView = appMapView;
        this.mapboxMap = hVar;
    }

    @Override
    public final void refresh() {
        // Iterates the live list directly, so a marker's update must not add or remove markers, or
        // the ArrayList iterator throws ConcurrentModificationException.
        for (MarkerView markerView : (ArrayList<MarkerView>) this.markerViews) {
            markerView.update();
        }
    }

    public final void removeMarkerView(MarkerView markerView) {
        Intrinsics.checkNotNullParameter("markerView", markerView);
        com.mapbox.mapboxsdk.maps.MapView mapView = this.mapView;
        // While the map view's n0 flag is set, nothing is removed and the marker stays in the
        // list.
        if (!mapView.n0) {
            ArrayList arrayList = this.markerViews;
            // The contains check turns removing an unknown or already removed marker into a no-op.
            // It also keeps the view detach and the list removal paired.
            if (arrayList.contains(markerView)) {
                mapView.removeView(markerView.view);
                arrayList.remove(markerView);
            }
        }
    }
}
