/*
 * Declares an empty serializable result type with no properties.
 */
package telsanix.client.onerowsearch.domain

import kotlinx.serialization.Serializable

@Serializable
class OneRowSearchResult
