/*
 * Internal serializable class holding an empty nested serializable Segment class.
 */
package telsanix.client.webapi.address.search.main

import kotlinx.serialization.Serializable

@Serializable
internal class YandexRouteByLocationsApiModel {

    @Serializable
    class Segment {}

}
