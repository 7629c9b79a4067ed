/*
 * Two plurality kinds, DEFAULT and CUSTOM, serialized by constant name.
 */
package com.calrarex.appconfig.core.localization

import kotlinx.serialization.Serializable

@Serializable
public enum class PluralityType {
    DEFAULT,
    CUSTOM,
}
