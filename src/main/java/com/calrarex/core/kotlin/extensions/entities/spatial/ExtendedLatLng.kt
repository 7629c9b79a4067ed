/*
 * Models a location that is either a Point with coordinates and address or Free with neither; both
 * serialize as sealed subtypes.
 */
package com.calrarex.core.kotlin.extensions.entities.spatial

import kotlinx.serialization.Serializable

@Serializable
public sealed interface ExtendedLatLng {
    public val latLng: LatLng?
    public val address: String?

    @Serializable
    public class Point internal constructor(
        override val latLng: LatLng,
        override val address: String,
    ): ExtendedLatLng {
        // Builds a LatLng from raw numbers, so out-of-range coordinates throw before any Point
        // exists.
        public constructor(
            lat: Double,
            lng: Double,
            address: String,
        ): this(
            LatLng(lat, lng),
            address,
        )
    }

    @Serializable
    public object Free: ExtendedLatLng {
        override val latLng: LatLng? = null
        override val address: String? = null
    }
}
