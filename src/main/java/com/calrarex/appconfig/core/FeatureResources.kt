/*
 * Groups SDK feature properties by key, custom plugins, project resources and localization into
 * one serializable value; only the SDK map uses a custom serializer.
 */
package com.calrarex.appconfig.core

import com.calrarex.appconfig.core.localization.Localization
import kotlinx.serialization.Serializable

@Serializable
public data class FeatureResources(
    val sdkFeatures: @Serializable(with = FeaturePropertyResourceMapSerializer::class) Map<String, FeaturePropertyResource>,
    val customFeatures: FeatureCustomPluginMap,
    val projectResources: ProjectResources,
    val localization: Localization,
)
