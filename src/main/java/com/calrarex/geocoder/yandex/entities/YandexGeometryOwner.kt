/*
 * Sealed, serializable base that itself declares no subclasses or properties.
 */
package com.calrarex.geocoder.yandex.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class YandexGeometryOwner {
    companion object
}
