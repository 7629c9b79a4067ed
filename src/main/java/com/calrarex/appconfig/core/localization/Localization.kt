/*
 * Maps each Language to its bundle and names a default; since keys are Language objects, the Json
 * instance must allow structured map keys.
 */
package com.calrarex.appconfig.core.localization

import kotlinx.serialization.Serializable

@Serializable
public data class Localization(
    val defaultLanguage: Language,
    val localizationBundles: Map<Language, LocalizationBundle>,
)
