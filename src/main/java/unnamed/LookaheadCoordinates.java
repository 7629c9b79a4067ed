/*
 * Coordinates view of a lookahead delegate. Every query goes unchanged to the delegate's
 * coordinator, so bounds, size, attachment and position conversions come from that coordinator.
 * Only the delegate is stored, and its coordinator is read again on each call rather than cached
 * here.
 */
package unnamed;

public final class LookaheadCoordinates implements Anchor {

    public final LookaheadDelegate lookaheadDelegate;

    public LookaheadCoordinates(LookaheadDelegate lookaheadDelegate) {
        KotlinIntrinsics.checkParameterNotNull("lookaheadDelegate", lookaheadDelegate);
        this.lookaheadDelegate = lookaheadDelegate;
    }

    @Override
    public final NodeBounds getBounds() {
        return this.lookaheadDelegate.coordinator.getBounds();
    }

    @Override
    public final long getSize() {
        // Size is a packed long, passed through without unpacking.
        return this.lookaheadDelegate.coordinator.size;
    }

    @Override
    public final boolean isAttached() {
        return this.lookaheadDelegate.coordinator.isAttached();
    }

    @Override
    public final Bounds localBoundingBoxOf(Anchor anchor, boolean z) {
        // The source anchor must be non-null, and the boolean is forwarded as given.
        KotlinIntrinsics.checkParameterNotNull("sourceCoordinates", anchor);
        return this.lookaheadDelegate.coordinator.localBoundingBoxOf(anchor, z);
    }

    @Override
    public final long localPositionOf(Anchor anchor, long j) {
        KotlinIntrinsics.checkParameterNotNull("sourceCoordinates", anchor);
        // The position argument and the result are packed longs, as in the root and window
        // conversions below.
        return this.lookaheadDelegate.coordinator.localPositionOf(anchor, j);
    }

    @Override
    public final long localToRoot(long j) {
        return this.lookaheadDelegate.coordinator.localToRoot(j);
    }

    @Override
    public final long rootToLocal(long j) {
        return this.lookaheadDelegate.coordinator.rootToLocal(j);
    }

    @Override
    public final long windowToLocal(long j) {
        return this.lookaheadDelegate.coordinator.windowToLocal(j);
    }
}
