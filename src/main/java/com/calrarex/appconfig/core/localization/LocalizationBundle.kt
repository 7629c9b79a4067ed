/*
 * Ties a Language to a localization entry and an inflected-plurals entry, each decoded as one of
 * LocalizationEntry's sealed subtypes.
 */
package com.calrarex.appconfig.core.localization

import kotlinx.serialization.Serializable

@Serializable
public data class LocalizationBundle(
    val language: Language,
    val localization: LocalizationEntry,
    val inflectedPlurals: LocalizationEntry,
) {
    @Serializable
    public sealed interface LocalizationEntry
}
