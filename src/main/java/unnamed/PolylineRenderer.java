/*
 * Keeps map polylines in step with route paths. Each change callback looks up the
 * PolylineMapObject stored under the path's id and pushes the new points, stroke width or color to
 * it; callbacks for ids with no stored polyline do nothing.
 */
package unnamed;

import android.graphics.Color;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.mapkit.map.PolylineMapObject;

import java.util.ArrayList;
import java.util.HashMap;

public final class PolylineRenderer implements PathListener {
    public final MapHostView mapView;
    public final HashMap polylines;

    public PolylineRenderer(MapHostView mapView) {
        xn5.H("view", mapView);
        this.mapView = mapView;
        this.polylines = new HashMap<>();
    }

    @Override
    public final void onPointsChanged(MapPath path) {
        xn5.H("path", path);
        // Because of this cast, every path passed in must be a RoutePath; any other MapPath raises
        // ClassCastException.
        PolylineMapObject polyline = (PolylineMapObject) this.polylines.get(((RoutePath) path).id);
        if (polyline != null) {
            Iterable points = path.points;
            ArrayList<Point> list = new ArrayList<>(uq5.Y0(points, 10));
            for (GeoPoint point : (Iterable<GeoPoint>) points) {
                list.add(CharUtils.toPoint(point));
            }
            // The whole geometry is replaced by a new Polyline built from the converted points,
            // kept in the order of path.points.
            polyline.setGeometry(new Polyline(list));
        }
    }

    @Override
    public final void onPathAdded(RoutePath path) {}

    @Override
    public final void onWidthChanged(MapPath path) {
        xn5.H("path", path);
        PolylineMapObject polyline = (PolylineMapObject) this.polylines.get(((RoutePath) path).id);
        if (polyline != null) {
            polyline.setStrokeWidth(path.strokeWidth);
        }
    }

    @Override
    public final void onColorChanged(MapPath path) {
        xn5.H("path", path);
        PolylineMapObject polyline = (PolylineMapObject) this.polylines.get(((RoutePath) path).id);
        if (polyline != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the stroke color then stays as it was.
            polyline.setStrokeColor(Color.parseColor(path.color));
        }
    }
}
