/*
 * Keeps project resources as raw JSON objects by key, beside a required version string, leaving
 * each object undecoded.
 */
package com.calrarex.appconfig.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
public data class ProjectResources(
    val lastVersion: String,
    val resources: Map<String, JsonObject>,
)
