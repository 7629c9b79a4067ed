/*
 * Looks up an address for a coordinate by asking several searchers in turn and shaping the winning
 * point. The init block collects the configuration's search-source flow into cycleSearchers.
 * searchNearest may consult the database and parser searchers first, then walks cycleSearchers,
 * and otherwise picks the most complete candidate. searchWithFallback pins that result to the
 * queried coordinates, may substitute bare coordinates, and passes it through adjustResult, which
 * reads settings from the same configuration object.
 */
package unnamed

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.main_entities.geopoint.containsOnlyCity
import telsanix.client.domain.main_entities.geopoint.getCity
import telsanix.client.domain.main_entities.geopoint.getHouse
import telsanix.client.domain.main_entities.geopoint.getOrgName
import telsanix.client.domain.main_entities.geopoint.getStreet
import telsanix.client.domain.main_entities.geopoint.toGeoLocation

class GeoAddressSearch(
    val configurationService: NavigationViewModel,
    config: SearcherConfig,
) : BaseViewModel(), ReverseGeocoder {

    val primarySearcher = DatabaseSearcher()
    val secondarySearcher = ParserSearcher()
    /**
     * Null when constructing FallbackSearcher throws, so a TAXIMETER source then adds nothing
     * because mapNotNull drops it.
     */
    val fallbackSearcher: PointSearcher? = runCatching { FallbackSearcher(configurationService, config) }.getOrNull()
    val resultCache = ResultCache()
    val resolver = AddressResolver()
    /**
     * Replaced as a whole on every emission of searchSources, and stays empty until the first
     * emission arrives.
     */
    var cycleSearchers: List<PointSearcher> = emptyList()
    var count: Int = 0

    init {
        // CITY and NO_PARSER yield NoneSearcher, PARSER yields nothing, and TAXIMETER yields the
        // fallback searcher if it exists. The order of the tokens sets the order of the loop in
        // searchNearest.
        val searcherFlows = configurationService.searchSources().map { list ->
            list.mapNotNull { token ->
                when (token) {
                    MapZoneSource.CITY -> {
                        NoneSearcher()
                    }

                    MapZoneSource.PARSER -> {
                        null
                    }

                    MapZoneSource.NO_PARSER -> {
                        NoneSearcher()
                    }

                    MapZoneSource.TAXIMETER -> {
                        fallbackSearcher
                    }
                }
            }
        }

        // Collected in this view model's own coroutine scope, so updates stop when that scope is
        // cancelled.
        searcherFlows.onEach { cycleSearchers = it }.launchIn(this)
    }

    suspend fun searchAddressText(point: Point2): ServiceResult<String> {
        // A failed resolution and an empty one are treated alike: both fall through to the parser
        // searcher.
        val text = resolver.resolve(point).getOrNull().orEmpty()
        if (text.isNotEmpty()) {
            return ServiceResult(text)
        }
        return secondarySearcher.findAddressText(point)
    }

    fun adjustResult(result: SearchResult, params: SearchParams): SearchResult {
        // Nested lookups, where depth is above zero, are returned untouched.
        if (params.depth > 0) {
            return result
        }

        val point = result.point ?: return result
        val settings = configurationService as? SettingsService
        // Defaults to raw mode when the configuration is not a SettingsService or holds no value.
        val useRaw = settings?.useRawAddress?.value ?: true
        val cityEqualsStreet = point.containsOnlyCity() || point.getCity() == point.getStreet()
        val updated = if (useRaw) {
            if (point is GeoPoint.GeoAddress && cityEqualsStreet) {
                point.copy(city = point.city)
            } else {
                point
            }
        } else {
            // An address with only a city, or whose street equals its city, becomes plain
            // coordinates when coordinate fallback is on, and becomes null otherwise.
            if (point is GeoPoint.GeoAddress && cityEqualsStreet) {
                if (configurationService.coordinatesFallback().value) point.toGeoLocation() else null
            } else {
                point
            }
        }
        return SearchResult(updated, result.results, result.tag)
    }

    suspend fun searchNearest(point: Point2): SearchResult {
        val all = mutableListOf<GeoPoint>()
        println("kkv 4 count=$count")
        // The database and parser are consulted only when count equals 3; otherwise the search
        // goes straight to the loop.
        val inBase = count == 3
        println("kkv 4 ломимся в базу? lomimsya=$inBase")

        var base: GeoPoint? = null
        var parsed: GeoPoint? = null
        if (!inBase)    {
            println("kkv 4 НЕ ломимся в базу")
            println("kkv 4 НЕ ломимся в парсер")
        } else {

            println("kkv 4 ломимся в базу")
            val primaryResult = primarySearcher.search(point).getOrNull()
            if (primaryResult != null) {
                all.addAll(primaryResult.results)
                base = primaryResult.point
            }
            // A database point with a house number wins at once. Otherwise the parser is asked,
            // and its point wins only if it has a house.
            if (base?.getHouse().isNullOrEmpty()) {
                println("kkv 4 ломимся в парсер")
                val secondaryResult = secondarySearcher.search(point).getOrNull()
                if (secondaryResult != null) {
                    all.addAll(secondaryResult.results)
                    parsed = secondaryResult.point
                }
                if (!parsed?.getHouse().isNullOrEmpty()) {
                    println("kkv 4 parserPoint=$parsed")
                    return SearchResult(parsed, all, "parser")
                }
            } else {
                println("kkv 4 telsaNixPoint=$base")
                return SearchResult(base, all, "telsanix")
            }
        }

        var fromCycle: GeoPoint? = null
        // The first searcher whose point has a house or an organisation name wins. Results from
        // every searcher tried accumulate in all.
        for (searcher in cycleSearchers) {
            println("kkv 4 ищем в цикле, в ${searcher.name}")
            val info = searcher.search(point).getOrNull()
            if (info != null) {
                all.addAll(info.results)
                fromCycle = info.point
            } else {
                fromCycle = null
            }
            println("kkv 4 поискали в цикле, в ${searcher.name} нашли=$fromCycle")
            if (!fromCycle?.getHouse().isNullOrEmpty() || !fromCycle?.getOrgName().isNullOrEmpty()) {
                println("kkv 4.1 нашли дом или организацию в=${searcher.name} cyclePoint=$fromCycle")
                return SearchResult(fromCycle, all, searcher.name)
            }
        }

        println("kkv 4 есть несколько результатов, выбираем лучший")
        // fromCycle holds only the last loop searcher's point, and is null if that searcher
        // failed.
        val locatablePoints = listOfNotNull(fromCycle, parsed, base)
        // Prefer the candidate with the most filled-in address parts
        val bestPoint = locatablePoints.maxByOrNull { p ->
            listOfNotNull(p.getCity(), p.getStreet(), p.getHouse()).size
        }
        // For example, a loop point with only a city scores 1 and a database point with city and
        // street scores 2, so the database point is chosen. Ties keep the earlier candidate in
        // fromCycle, parsed, base order. With no candidates the point and the tag are both null.
        val resultBest =  SearchResult(bestPoint, all, null)
        println("kkv 4 выбрали лучший=$resultBest")
        return resultBest
    }

    suspend fun searchWithFallback(point: Point2, params: SearchParams): ServiceResult<SearchResult> {
        val result = searchNearest(point)
        // Copies the found point onto the queried coordinates.
        val copyPoint = result.point?.copyWithLocation(point)
        val ans = SearchResult(copyPoint, result.results, result.tag)
        AppLogger.log("Актуальный результат от поисковика по $point: $ans. Источники: ${configurationService.searchSources().value}")
        // With no point and coordinate fallback enabled, the raw query coordinates become the
        // result before adjustment.
        if (ans.point == null && configurationService.coordinatesFallback().value) {
            val updated = SearchResult(
                point = GeoPoint.GeoLocation(point.latitude, point.longitude, false),
                results = ans.results,
                tag = null,
            )
            return ServiceResult(adjustResult(updated, params))
        }
        return ServiceResult(adjustResult(ans, params))
    }

}
