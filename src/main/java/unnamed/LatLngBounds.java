/*
 * A mutable bounding box held as two corners, with Point2.ZERO at both corners meaning empty.
 * extend grows the box point by point: southWest keeps the smallest x and y seen, and northEast
 * keeps the largest. equals and hashCode compare both corners, so two boxes that cover the same
 * area are equal.
 */
package unnamed;

import java.util.List;

public final class LatLngBounds {
    public Point2 northEast;
    public Point2 southWest;

    static {
        new LatLngBounds();
    }

    public LatLngBounds() {
        Point2 point2 = Point2.ZERO;
        Point2.Companion latLng$Companion = Point2.Companion;
        latLng$Companion.getClass();
        latLng$Companion.getClass();
        // Both corners start at ZERO, which marks the box as empty.
        this.northEast = point2;
        this.southWest = point2;
    }

    public final void extend(List<Point2> points) {
        KotlinIntrinsics.checkNotNullParameter("points", points);
        // Example: an empty box extended with (2,5) and then (-1,7) first collapses to
        // (2,5)/(2,5), then becomes southWest (-1,5) and northEast (2,7). An empty list leaves the
        // box unchanged.
        for (Point2 point2 : points) {
            Point2 point22 = this.northEast;
            Point2.Companion latLng$Companion = Point2.Companion;
            latLng$Companion.getClass();
            Point2 point23 = Point2.ZERO;
            // Empty bounds collapse onto the first point
            if (KotlinIntrinsics.areEqual(point22, point23)) {
                Point2 point24 = this.southWest;
                latLng$Companion.getClass();
                // The collapse happens only when both corners are ZERO. A box with just one ZERO
                // corner is extended as it stands.
                if (KotlinIntrinsics.areEqual(point24, point23)) {
                    this.northEast = point2;
                    this.southWest = point2;
                }
            }
            double d = point2.x;
            double popup = this.southWest.x;
            double min = Math.min(d, popup);
            double min2 = this.southWest.y;
            double min3 = Math.min(point2.y, min2);
            double max = Math.max(point2.y, this.northEast.y);
            double min4 = this.northEast.x;
            double max2 = Math.max(point2.x, min4);
            // Min and max are taken separately for each axis, so the new corners need not be
            // points that were passed in.
            this.southWest = new Point2(min, min3);
            this.northEast = new Point2(max2, max);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds latLngBounds = (LatLngBounds) other;
        if (!KotlinIntrinsics.areEqual(this.northEast, latLngBounds.northEast)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.southWest, latLngBounds.southWest);
    }

    public final int hashCode() {
        // northEast's hash is multiplied by 31 and southWest's hash is added, so swapping the
        // corners usually changes the result.
        return this.southWest.hashCode() + ((this.northEast.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LatLngBounds(_northEast=");
        sb.append(this.northEast);
        sb.append(", _southWest=");
        sb.append(this.southWest);
        sb.append(')');
        return sb.toString();
    }
}
