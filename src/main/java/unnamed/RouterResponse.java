/*
 * Deserialized response that carries a list of routes and is built through a bitmask constructor.
 */
package unnamed;

import com.calrarex.webservices.routes.impls.YandexRouteProvider$RouterResponse$Companion;

import java.util.List;

@ClassRef
public final class RouterResponse {
    public static final YandexRouteProvider$RouterResponse$Companion Companion = new YandexRouteProvider$RouterResponse$Companion();
    /**
     * Serializer for the routes list, which is the only field.
     */
    public static final KSerializer[] $childSerializers = {new ListOfSerializer(RouteSerializer.INSTANCE, 0)};
    public final List routes;

    public RouterResponse(int i, List list) {
        // Bit 0 marks routes as present: mask 1 or 3 passes, and mask 0 or 2 throws the
        // missing-field exception.
        if (1 != (i & 1)) {
            AppUtils.throwMissingFieldException(i, 1, RouterResponseDescriptor.INSTANCE);
            throw null;
        }
        this.routes = list;
    }
}
