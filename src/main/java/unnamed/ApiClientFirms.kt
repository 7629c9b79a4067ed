package unnamed

import telsanix.client.webapi.core.exceptions.RequestException

/**
 * The firm directory (`firms/list` on the directory server): the firms, or null firms when [hash]
 * is still current. [rawJson] goes along as `data`, [versionCode] as `version`.
 */
suspend fun ApiClient.Companion.fetchWithName(hash: String, rawJson: String, versionCode: Int): FirmServices {
    val response = LocationApi.shared.fetchWithName(hash, rawJson, versionCode)
    return response.data ?: throw RequestException(response.message ?: "No firm list", 200, response.requestId)
}

/** The firms near a point (`firms/nearby`). */
@Suppress("UNCHECKED_CAST")
suspend fun ApiClient.Companion.submitLocation(latitude: Double, longitude: Double, versionCode: Int): List<FirmDto> =
    LOCATION.submitLocation(latitude, longitude, versionCode) as List<FirmDto>? ?: emptyList()

/** One firm of the directory (`firms/item`), or null. */
suspend fun ApiClient.Companion.fetchRange(position: Int, id: Int, versionCode: Int): FirmDto? =
    LOCATION.fetchRange(position, id, versionCode) as FirmDto?
