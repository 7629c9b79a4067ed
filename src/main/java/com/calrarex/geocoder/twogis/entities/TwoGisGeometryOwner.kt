/*
 * Sealed, serializable base that itself declares no subclasses or properties.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class TwoGisGeometryOwner {
    companion object
}
