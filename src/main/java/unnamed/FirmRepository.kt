/*
 * Keeps an in-memory list of firm records for the data source interface. It loads the list from a
 * remote call that is sent the stored hash and the raw JSON, and saves the reply as JSON so the
 * next start can fall back to it. The list readers wait on the isLoading flag and then call
 * loadFirms, so they share that flag and the items list with it. Each Firm returned from the items
 * list or the remote calls passes through toFirm, which also records map data in the settings
 * cache and turns boundary text into a polygon.
 */
package unnamed

import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import org.locationtech.jts.geom.Coordinate

class FirmRepository(private val cache: SettingsLoader?) : FirmDataSource {
    private var isLoading = false

    private var items: List<FirmDto> = emptyList()

    /**
     * This and lastResponse each decode the saved JSON on their own at construction; with nothing
     * saved the hash is empty and lastResponse is null.
     */
    private var hash: String = loadSavedFirmsJson()
        ?.let { s -> Json.decodeFromString(FirmServices.serializer(), s).hash }
        ?: ""

    private val lastResponse: FirmServices? = loadSavedFirmsJson()
        ?.let { s -> Json.decodeFromString(FirmServices.serializer(), s) }

    override suspend fun loadFirms() {
        // A second call while a load runs returns at once without waiting, which is why the
        // readers below spin on the flag first.
        if (isLoading)
            return

        isLoading = true
        try {
            // Only an empty list starts a fetch, so once firms are loaded later calls do nothing,
            // while an empty result is fetched again next time.
            if (items.isEmpty()) {
                val raw = fetchRawJson()
                // requireNotNull throws IllegalArgumentException when the version info or its code
                // is missing, and that reaches the catch below.
                val response = ApiClient.fetchWithName(
                    hash,
                    raw,
                    requireNotNull(VersionInfo.instance?.code).toInt()
                )
                val firms = response.firms
                // A reply without firms falls back to the saved list and saves it again under the
                // current hash unfiltered, so the saved copy still holds the excluded pairs.
                if (firms == null) {
                    // firm/branch pairs 541/13 and 581/4 are left out
                    items = lastResponse?.firms
                        ?.filter { !(it.firmId == 541 && it.branchId == 13 || it.firmId == 581 && it.branchId == 4) }
                        ?: emptyList()
                    saveFirmsJson(
                        Json.encodeToString(FirmServices.serializer(), FirmServices(hash, lastResponse?.firms))
                    )
                } else {
                    items = firms
                        .filter { !(it.firmId == 541 && it.branchId == 13 || it.firmId == 581 && it.branchId == 4) }
                    saveFirmsJson(Json.encodeToString(FirmServices.serializer(), response))
                }
            }
        } catch (e: Exception) {
            // Clearing the flag before rethrowing keeps the wait loops in the readers from
            // spinning forever after a failed load.
            isLoading = false
            throw e
        }
        isLoading = false
    }

    override suspend fun fetchNearbyFirms(point: Point): List<Firm> {
        return ApiClient.submitLocation(
            point.latitude,
            point.longitude,
            requireNotNull(VersionInfo.instance?.code).toInt()
        )
            .map { it.toFirm() }
    }

    override suspend fun groupFirmsByKey(): List<Firm> {
        // wait for a running load to finish, then make sure the list is loaded
        while (isLoading)
            yield()
        loadFirms()

        // Groups by the untrimmed groupName, orders the groups by name and each group by firmId;
        // for example B:[3,1] and A:[2] give 2, 1, 3. toMap keeps the sorted order because it
        // builds a LinkedHashMap.
        return items
            .groupBy { it.groupName }
            .toList()
            .sortedBy { it.first }
            .toMap()
            .flatMap { (_, list) -> list.sortedBy { it.firmId } }
            .map { it.toFirm() }
    }

    override suspend fun fetchFirmsSorted(): List<Firm> {
        // wait for a running load to finish, then make sure the list is loaded
        while (isLoading)
            yield()
        loadFirms()

        return items
            .sortedBy { it.firmId }
            .map { it.toFirm() }
    }

    override suspend fun fetchFirmAt(position: Int, searchId: Int): Firm? {
        return ApiClient.fetchRange(
            position,
            searchId,
            requireNotNull(VersionInfo.instance?.code).toInt()
        )
            ?.toFirm()
    }

    /**
     * Any failure of the source becomes an empty JSON object instead of an exception.
     */
    override suspend fun fetchRawJson(): String =
        try {
            FirmsJsonSource.fetch()
        } catch (e: Exception) {
            "{}"
        }

    private fun FirmDto.toFirm(): Firm {
        // A null cache is logged and reported on every conversion, and the conversion still goes
        // on without storing map data.
        if (cache == null) {
            writeLog("Неверный тип репозитория настроек", "Репозиторий фирм", 2)
            reportError("Репозиторий фирм", "Неверный тип репозитория настроек")
        }
        cache?.mobileMaps?.put(DataKey(firmId, branchId), mapMobile)

        return Firm(
            id,
            actionId?.toInt(),
            code,
            title,
            firmId,
            branchId,
            Contacts(
                phone.trim(),
                (signature ?: "").trim()
            ),
            groupName.trim(),
            category,
            name.trim(),
            boundaries?.let {
                // Strips the outer double brackets so that only inner pairs joined by "),("
                // remain.
                val str = it
                    .replace("((", "")
                    .replace("))", "")

                try {
                    // JTS rejects an unclosed ring with IllegalArgumentException, and a bad number
                    // throws NumberFormatException, a subclass of it; both lead to a second try
                    // that repeats the first point, while other exceptions give an empty polygon.
                    parsePolygon(
                        line = str,
                        closeRing = false
                    )
                }
                catch (e: IllegalArgumentException) {
                    parsePolygon(
                        line = str,
                        closeRing = true
                    )
                }
                catch (e: Exception) {
                    EmptyPolygon()
                }
            } ?: EmptyPolygon(),
            orgId,
            destinationPointId
        )
    }

    private fun parsePolygon(line: String, closeRing: Boolean): PolygonBuilder {
        val points = line
            .split("),(")
            .map {
                val list = it.split(",")
                // Each piece holds two numbers taken in reverse order: "37.6,55.7" gives
                // Point(55.7, 37.6), and a piece without a comma throws IndexOutOfBoundsException.
                Point(list[1].toDouble(), list[0].toDouble())
            }
            .toMutableList()
            .apply {
                if (closeRing)
                    add(this[0])
            }
        val factory = MapShape.geometryFactory
        // Coordinates go in as x = longitude, y = latitude.
        val coordinates = points.map { Coordinate(it.longitude, it.latitude) }.toTypedArray()
        return PolygonBuilder(factory.createPolygon(factory.createLinearRing(coordinates)))
    }
}
