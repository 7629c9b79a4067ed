/*
 * Declares an internal serializable class that currently holds no properties.
 */
package telsanix.client.webapi.bonuses.internal

import kotlinx.serialization.Serializable

@Serializable
internal class BonusHistoryApiModel {}
