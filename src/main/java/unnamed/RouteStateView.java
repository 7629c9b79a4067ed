/*
 * Holds a single RouteState, with a companion instance and a constructor that rejects input
 * lacking the state field.
 */
package unnamed;

import com.calrarex.webservices.routes.impls.YandexRouteProvider$StateView$Companion;

@ClassRef
public final class RouteStateView {
    public static final YandexRouteProvider$StateView$Companion Companion = new YandexRouteProvider$StateView$Companion();
    public final RouteState state;

    // Deserialization constructor: the state field must be present
    public RouteStateView(int i, RouteState state) {
        // Only bit 0 of i is checked: i = 0 fails, while i = 1 or 3 passes.
        if (1 != (i & 1)) {
            AppUtils.throwMissingFields(i, 1, RouteStateViewSerializer.descriptor);
            throw null;
        }
        this.state = state;
    }
}
