package com.calrarex.webservices.routes.impls;

import kotlinx.serialization.KSerializer;
import unnamed.DurationSerializer2;
import unnamed.RouteDuration;

/** The companion of the 2GIS route provider's Duration (unnamed.RouteDuration): its serializer. */
public final class TwoGisRouteProvider$Duration$Companion {
    @SuppressWarnings("unchecked")
    public KSerializer<RouteDuration> serializer() {
        return (KSerializer<RouteDuration>) (KSerializer<?>) DurationSerializer2.INSTANCE;
    }
}
