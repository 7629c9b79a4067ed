/*
 * Maps a packed point to a time-axis offset. It can first clamp the point into the bounds one
 * anchor occupies in the other, then convert it between the two anchors' coordinate spaces. With
 * an anchor missing or detached, clamping uses Bounds.ZERO and conversion keeps the point
 * unchanged.
 */
package unnamed;

public final class ScrollBoundsClamper {
    public Anchor startAnchor;
    public Anchor endAnchor;
    public final TimeAxis timeAxis;

    public ScrollBoundsClamper(TimeAxis axis) {
        this.timeAxis = axis;
    }

    public final long clampToBounds(long point) {
        Anchor start = this.startAnchor;
        Bounds bounds = Bounds.ZERO;
        if (start != null) {
            Anchor end = this.endAnchor;
            Bounds intersection = null;
            if (start.isAttached()) {
                if (end != null) {
                    intersection = end.localBoundsOf(start, true);
                }
            } else {
                intersection = bounds;
            }
            if (intersection != null) {
                bounds = intersection;
            }
        }
        float x = LongPoint.getX(point);
        // Each axis is clamped separately; e.g. x 150 with left 0 and right 100 becomes 100, and x
        // -5 becomes 0.
        float left = x < bounds.left ? bounds.left : (x > bounds.right ? bounds.right : x);
        float y = LongPoint.getY(point);
        float top = y < bounds.top ? bounds.top : (y > bounds.bottom ? bounds.bottom : y);
        return MathUtil.packPoint(left, top);
    }

    public final int getOffset(long point, boolean clamp) {
        long local = snapToAnchors(clamp ? clampToBounds(point) : point);
        return timeAxis.offsetForPosition(local);
    }

    public final long snapToAnchors(long point) {
        Anchor start = this.startAnchor;
        if (start != null) {
            Anchor end = this.endAnchor;
            LongPoint snapped = null;
            if (end != null) {
                long res = point;
                // Conversion needs both anchors attached; otherwise the point is kept as it is.
                if (start.isAttached() && end.isAttached()) {
                    res = start.localPositionOf(end, point);
                }
                snapped = new LongPoint(res);
            }
            if (snapped != null) {
                point = snapped.packedValue;
            }
        }
        return point;
    }
}
