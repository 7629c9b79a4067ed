package com.calrarex.appconfig.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/** One property of an SDK feature in the app-config answer, kept as the server gives it (as [ProjectResources] keeps its resources). */
typealias FeaturePropertyResource = JsonObject

/** The project's own feature plugins of the app-config answer: plugin name → its settings, as the server gives them. */
typealias FeatureCustomPluginMap = Map<String, JsonObject>

/** The SDK features of [FeatureResources]: feature name → its property, as a JSON object. */
object FeaturePropertyResourceMapSerializer : KSerializer<Map<String, FeaturePropertyResource>> by MapSerializer(String.serializer(), JsonObject.serializer())
