package com.calrarex.webservices.routes.impls;

/** The companion of the 2GIS route provider's Duration (unnamed.RouteDuration). */
public final class TwoGisRouteProvider$Duration$Companion {
}
