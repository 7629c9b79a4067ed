/*
 * Serializable route record with three lists, whose constructor accepts a bit mask of which fields
 * are present.
 */
package unnamed;

import com.calrarex.webservices.routes.impls.YandexRouteProvider$Route$Companion;

import java.util.List;

@SerialType
public final class RouteSummary {
    public static final YandexRouteProvider$Route$Companion Companion = new YandexRouteProvider$Route$Companion();
    /**
     * Codecs are listed in field order: segments, waypoints, then coordinates as lists of double
     * lists.
     */
    public static final Codec[] childSerializers = {new ListCodec(SegmentCodec.INSTANCE, 0), new ListCodec(WaypointCodec.INSTANCE, 0),
            new ListCodec(new ListCodec(DoubleCodec.INSTANCE, 0), 0)};
    public final List segments;
    public final List waypoints;
    public final List coordinates;

    public RouteSummary(int mask, List list, List list2, List list3) {
        // all three fields are required
        if (7 != (mask & 7)) {
            // Bits 0 to 2 mark the three fields. A mask of 5 has bit 1 clear, so 5 & 7 = 5 and the
            // missing-field error is thrown.
            AppUtils.throwMissingFields(mask, 7, RouteSummaryCodec.descriptor);
            throw null;
        }
        this.segments = list;
        this.waypoints = list2;
        this.coordinates = list3;
    }
}
