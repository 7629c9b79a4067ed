/*
 * Holds a route duration as a double; the constructor requires bit 0 of mask n and otherwise
 * reports a missing field.
 */
package unnamed;

import com.calrarex.webservices.routes.impls.TwoGisRouteProvider$Duration$Companion;

@ClassRef
public final class RouteDuration
{
    public static final TwoGisRouteProvider$Duration$Companion Companion;
    public final double value;
    
    static {
        Companion = new TwoGisRouteProvider$Duration$Companion();
    }
    
    public RouteDuration(final int n, final double value) {
        if ((n & 0x1) == 0x0) {
            AppUtils.throwMissingField(n, 1, DurationSerializer.descriptor);
            // Raises NullPointerException if the helper call returns.
            throw null;
        }
        this.value = value;
    }
}
