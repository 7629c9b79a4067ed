/*
 * Turns a fetched page into a typed Response. fetchResponse asks the provider for the page at a
 * point and zoom, toResponse wraps buildResponse so that anything it throws becomes an
 * ErrorResponse, and buildResponse does the parsing. buildResponse takes the JSON state from the
 * first state-view element and walks stack[0].response to the first item, or to exactResult. It
 * then maps the item's region, composite address, stops, entrances, businesses, building and
 * display geometry into model objects. Missing mandatory parts return an ErrorResponse early,
 * while malformed region data throws IllegalStateException, which toResponse converts.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class StateViewParser {

    val provider: Provider = ProviderImpl

    /**
     * Gates log(); because it is fixed at true, every log call reaches Logger.
     */
    val debug = true

    suspend fun fetchResponse(point: Point2, zoom: Int): Response {
        val request: Request = try {
            provider.fetch(point, zoom)
        } catch (e: Throwable) {
            // Rethrown so that cancelling the coroutine stops the work instead of being reported
            // as a failed fetch.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return ExceptionResponse(e.toString())
        }
        // Outer fallback; unlike the ErrorResponse in toResponse, this one carries an empty header
        // map.
        return runCatching { toResponse(this, request) }
            .getOrElse { ErrorResponse("Exception during mapping response: $it", emptyMap()) }
    }

    fun buildResponse(request: Request, owner: GeometryOwner): Response {
        val noFindResponse =
            "Нам очень жаль, но запросы с вашего устройства похожи на автоматические."
        // The robot check runs first, on the raw text, so a challenge page is never parsed as
        // HTML, and its headers are passed on.
        if (request.text.contains(noFindResponse) || request.text.contains("Yandex SmartCaptcha")) {
            return DetectedAsRobot(request.headers)
        }

        val html = request.text
        // Text without the substring "html" is returned unchanged as the error message.
        if (!html.contains("html")) return ErrorResponse(html, request.headers)

        val document = MathUtil.parseHtml(html)
            ?: return ErrorResponse("Unable to parse html document", request.headers)

        // Only the first state-view element is used; its data string holds the JSON state.
        val parsedAddress = MathUtil.stateViewElements(document).firstOrNull()
        val stateJson = parsedAddress?.data
            ?: return ErrorResponse("There is no state-view class elements: $html", request.headers)

        // decodeFromString throws on invalid JSON or on a root that is not an object; toResponse
        // reports that.
        val inner = Json.decodeFromString(JsonObject.serializer(), stateJson)

        // A missing or non-array stack gives null and the error below, but an empty stack array
        // throws in get(0), and toResponse reports that.
        val response = inner["stack"]?.asObjectList()?.get(0)
            ?.get("response")?.asJsonObject()

        if (response == null) {
            log("No response element in stack element")
            return ErrorResponse("No response element in stack element", request.headers)
        }
        log("Found response element in stack element")

        // items[0] is preferred; exactResult is used only when items is absent, is not an array of
        // objects, or is empty.
        val item = response["items"]?.asObjectList()?.getOrNull(0)
            ?: response["exactResult"]?.asJsonObject()
            ?: return ErrorResponse("Neither items nor exactResult element", request.headers)

        log("Item to work with exists")
        log("kkv Item to work with exists")
        log("kkv2 Item to work with exists")
        log("kkv3 Item to work with exists")

        val type = item["type"]?.asString()

        val itemCoordinates = item["coordinates"]?.asCoordinates()
            ?: return ErrorResponse("No coordinates", request.headers)

        val region = item["region"]?.asJsonObject()
            ?: return ErrorResponse("No region", request.headers)

        val stops = item["stops"]?.asObjectList()

        val kind = item["kind"]?.asString()

        val compositeAddress = item["compositeAddress"]?.asJsonObject()
            ?: return ErrorResponse("No composite address", request.headers)

        // A missing address yields [""], so index 0 always exists. For example, "Ташкент, A, B, C"
        // splits into four parts.
        val itemAddressArr = item["address"]?.asString().orEmpty().split(", ")

        val entrances = item["entrances"]?.asObjectList()

        val businesses = item["businesses"]?.asJsonObject()?.get("items")?.asObjectList()

        val building = item["building"]?.asJsonObject()

        // A non-numeric geoId throws NumberFormatException, which toResponse turns into an
        // ErrorResponse.
        val geoId = item["geoId"]?.asString()?.toInt()

        val title = item["title"]?.asString()

        val displayGeometry = item["displayGeometry"]?.asJsonObject()

        // A stop is kept only with a numeric id after removing "null" and "stop__" (for example
        // "stop__1234" gives 1234), a non-empty name and parseable coordinates. Coordinates are
        // read only after the id and name pass.
        val parsedStops = stops?.mapNotNull { stop ->
            val id = stop["id"]?.asString()?.replace("null", "")?.replace("stop__", "")?.toIntOrNull()
            val name = stop["name"]?.asString()?.replace("null", "")
            val coordinates =
                if (id != null && !name.isNullOrEmpty()) stop["coordinates"]?.asCoordinates() else null
            if (id != null && !name.isNullOrEmpty() && coordinates != null) {
                // A missing type ends up as "".
                Stop(id, name, coordinates, stop["type"]?.asString().orEmpty().replace("null", ""))
            } else null
        }
        val stopArray = (parsedStops ?: emptyList()).toTypedArray()

        var locality = compositeAddress["locality"]?.asString()?.replace("null", "")

        // geoId is required; because this throws, the error message comes from the wrapper in
        // toResponse.
        if (geoId == null) throw IllegalStateException("geoId must not be null")

        val boundsElement = region["bounds"] ?: throw IllegalStateException()
        // bounds must be an array of arrays, and every pair must parse as coordinates, or the
        // whole response fails.
        val boundsList = runCatching { (boundsElement as JsonArray).map { it as JsonArray } }.getOrNull()
            ?: throw IllegalStateException()
        val bounds = boundsList.map { it.asCoordinates() ?: throw IllegalStateException() }

        // asString reads primitive content, so these values may be JSON strings or numbers.
        val longitude = region["longitude"]?.asString()?.toDoubleOrNull() ?: throw IllegalStateException()
        val latitude = region["latitude"]?.asString()?.toDoubleOrNull() ?: throw IllegalStateException()
        val regionId = region["id"]?.asString()?.toIntOrNull() ?: throw IllegalStateException()

        val hierarchyArray = region["hierarchy"] as? JsonArray ?: throw IllegalStateException()
        val hierarchy = hierarchyArray
            .map { it.asString()?.toIntOrNull() ?: throw IllegalStateException() }
            .toMutableList()
        // When the item is not the region itself, its geoId is appended. For example, region 213
        // with geoId 120540 ends the hierarchy with 120540.
        if (regionId != geoId) {
            hierarchy.add(geoId)
        }

        val nominative = (region["names"]?.asJsonObject()?.get("nominative")?.asString()
            ?: throw IllegalStateException()).replace("null", "")

        // A capital id of 0 means the region has no capital
        val capitalId: Int? =
            if (region["capitalId"]?.asString() != null && region["capitalId"]?.asString()?.toInt() != 0) {
                // A non-numeric capitalId throws here.
                region["capitalId"]?.asString()?.toInt()
            } else null

        // Without a locality fall back to the region name or the first part of the title
        if (locality.isNullOrEmpty()) {
            // The region name is used only when the item is the region itself; otherwise the
            // title's text before the first comma is used, so "Lenina 5, Town" gives "Lenina 5",
            // and a title with no comma is used whole.
            locality = if (nominative.isNotEmpty() && regionId == geoId) {
                nominative
            } else if (title.orEmpty().contains(",") && title != null) {
                title.split(",").getOrNull(0) ?: title
            } else {
                title
            }
        }
        // Reached as null only when there is no locality, the region fallback does not apply, and
        // there is no title.
        if (locality == null) throw IllegalStateException()

        val itemRegion = Region(
            regionId,
            nominative,
            Point2(latitude, longitude),
            bounds.toTypedArray(),
            hierarchy.toTypedArray(),
            capitalId,
            locality
        )

        // Only the text before the first comma of description is considered.
        val descriptionPart = item["description"]?.asString().orEmpty().split(",").getOrNull(0)
        val sameGeoId = item["geoId"]?.asString() == region["id"]?.asString()
        // Starts as itemRegion.city and stays that way unless the composite-address checks below
        // replace it.
        var addressStreet: String? = itemRegion.city
        // The description is blanked when the item is the region itself or when it repeats the
        // region name or the city, so it is not shown twice.
        var selfDescription =
            if (sameGeoId || descriptionPart == itemRegion.name || descriptionPart == addressStreet) {
                ""
            } else {
                descriptionPart ?: ""
            }

        var rawStreet = compositeAddress["street"]?.asString()?.replace("null", "")?.trim()?.trimEnd()
        val rawHouse = compositeAddress["house"]?.asString()?.replace("null", "")

        println("wxrjob rawStreet $rawStreet")
        println("wxrjob rawHouse $rawHouse")
        println("wxrjob itemAddressArr $itemAddressArr")
        println("wxrjob selfDescription $selfDescription")

        // If the second address part starts with "квартал" in any case and no street was given,
        // that part becomes the street.
        if (itemAddressArr.getOrNull(1)?.lowercase(Locale.getDefault())?.startsWith("квартал") == true && rawStreet.isNullOrEmpty()) {
            rawStreet = itemAddressArr[1]
        }

        // For "Ташкент" addresses of 4 to 6 parts, a null street is built from parts 2 and 3; for
        // example, "Ташкент, A, B, C" gives "B C". An empty street is left as it is. The
        // description is always cleared.
        if (itemAddressArr[0] == "Ташкент") {
            println("wxrjob city: Ташкент")
            if (itemAddressArr.size == 4 || itemAddressArr.size == 5 || itemAddressArr.size == 6) {
                if (rawStreet == null) {
                    rawStreet = itemAddressArr[2] + " " + itemAddressArr[3]
                }
                selfDescription = ""
            }
        }

        // When the last of 4 to 6 parts contains "Дубай", a null street is built from parts 1 and
        // 2, and the description is cleared.
        if ((itemAddressArr.size == 4 && itemAddressArr[3].contains("Дубай", ignoreCase = true) ||
                itemAddressArr.size == 5 && itemAddressArr[4].contains("Дубай", ignoreCase = true) ||
                itemAddressArr.size == 6 && itemAddressArr[5].contains("Дубай", ignoreCase = true)) &&
            (itemAddressArr.size == 4 || itemAddressArr.size == 5 || itemAddressArr.size == 6)
        ) {
            if (rawStreet == null) {
                rawStreet = itemAddressArr[1] + " " + itemAddressArr[2]
            }
            selfDescription = ""
        }

        // The street defaults to the city name unless the composite address gives a better one
        if (rawStreet.isNullOrEmpty() && rawHouse.isNullOrBlank()) {
            addressStreet = null
        } else if (rawHouse.isNullOrEmpty() || !rawStreet.isNullOrEmpty()) {
            addressStreet = rawStreet
        }

        val streetInfo = StreetInfo(addressStreet, selfDescription)
        // The address is null only when the street, description and house are all blank.
        val address = if (addressStreet.isNullOrBlank() && selfDescription.isBlank() && rawHouse.isNullOrBlank()) {
            null
        } else {
            Address(
                streetInfo,
                if (rawHouse.isNullOrEmpty()) null else rawHouse,
                Point2(itemCoordinates.latitude, itemCoordinates.longitude)
            )
        }

        // An entrance needs a name and coordinates. The azimuth is 0 when it is missing or not an
        // integer, for example "90.5".
        val parsedEntrances = entrances?.mapNotNull { entrance ->
            val name = entrance["name"]?.asString()?.replace("null", "")
            val coordinates = if (!name.isNullOrEmpty()) entrance["coordinates"]?.asCoordinates() else null
            if (!name.isNullOrEmpty() && coordinates != null) {
                Entrance(name, coordinates, entrance["azimuth"]?.asString()?.toIntOrNull() ?: 0)
            } else null
        }
        val entranceArray = (parsedEntrances ?: emptyList()).toTypedArray()

        // A business is kept only with a non-empty title and parseable coordinates.
        val parsedOrganizations = businesses?.mapNotNull { business ->
            val businessTitle = business["title"]?.asString()?.replace("null", "")
            val coordinates =
                if (!businessTitle.isNullOrEmpty()) business["coordinates"]?.asCoordinates() else null
            if (!businessTitle.isNullOrEmpty() && coordinates != null) {
                YandexOrganization(coordinates, businessTitle)
            } else null
        }
        val organizationArray = (parsedOrganizations ?: emptyList()).toTypedArray()

        // A null displayGeometry, or one of unknown type, gives null.
        val polygonsSpa = parseGeometry(displayGeometry)

        // Street and area-like kinds override the supplied owner; any other kind, including null,
        // keeps it.
        val kindOwner = when (kind) {
            "street" -> StreetOwner
            "area", "other", "locality" -> AreaOwner
            else -> owner
        }

        // emergencyCondition is true only when its content is exactly "true", whether the value is
        // the JSON boolean or the string.
        val buildingInfo: Building? = building?.let {
            Building(
                it["apartments"]?.asString()?.toIntOrNull(),
                it["builtYear"]?.asString()?.toIntOrNull(),
                it["cadastralNumber"]?.asString()?.replace("null", ""),
                it["floors"]?.asString()?.toIntOrNull(),
                it["emergencyCondition"]?.asString() == "true",
                it["managingCompany"]?.asString()?.replace("null", "")
            )
        }

        return GeoObjectResponse(
            itemRegion,
            type,
            kind,
            address,
            entranceArray,
            organizationArray,
            stopArray,
            buildingInfo,
            polygonsSpa,
            kindOwner,
            request.headers
        )
    }

    companion object {
        /**
         * The JsonNull check is needed because JsonNull is a JsonPrimitive whose content is
         * "null".
         */
        fun JsonElement.asString() = if (this is JsonPrimitive && this !is JsonNull) content else null

        fun JsonElement.asJsonObject() = if (this is JsonObject) this else null

        /**
         * A single element that is not an object makes the whole list null instead of being
         * skipped.
         */
        fun JsonElement.asObjectList() = runCatching { (this as JsonArray).map { it as JsonObject } }.getOrNull()

        // Coordinates are stored as [longitude, latitude]
        fun JsonElement?.asCoordinates(): Point2? {
            // A non-array, fewer than two elements, or non-numeric content gives null. For
            // example, [37.6, 55.7] gives Point2(55.7, 37.6).
            return runCatching {
                (this as JsonArray).let {
                    Point2(
                        it[1].jsonPrimitive.content.toDouble(),
                        it[0].jsonPrimitive.content.toDouble()
                    )
                }
            }.getOrNull()
        }

        fun parseGeometry(geometry: JsonObject?): Geometry? {
            if (geometry == null) return null
            // GeometryCollection recurses into its members, and members that return null are
            // dropped.
            when (geometry["type"]?.asString()) {
                "GeometryCollection" -> {
                    return GeometryCollection2(
                        geometry["geometries"]?.asObjectList()
                            ?.mapNotNull(::parseGeometry)?.toTypedArray()
                            ?: emptyArray()
                    )
                }
                "Polygon" -> {
                    // Ring entries that are not arrays become empty rings, but one unparseable
                    // point throws and fails the whole response through toResponse.
                    // MultiLineString behaves the same way.
                    return Polygon(
                        (geometry["coordinates"] as? JsonArray)
                            ?.map { (it as? JsonArray) ?: JsonArray(emptyList()) }
                            ?.map { arr ->
                                arr.map { it.asCoordinates() ?: throw IllegalStateException() }.toTypedArray()
                            }?.toTypedArray() ?: emptyArray()
                    )
                }
                "MultiLineString" -> {
                    return MultiLineString(
                        (geometry["coordinates"] as? JsonArray)
                            ?.map { (it as? JsonArray) ?: JsonArray(emptyList()) }
                            ?.map { arr ->
                                arr.map { it.asCoordinates() ?: throw IllegalStateException() }.toTypedArray()
                            }?.toTypedArray() ?: emptyArray()
                    )
                }
                else -> Logger.log("Unknown yet type: ${geometry["type"]}")
            }
            // Reached only for a missing or unknown geometry type.
            return null
        }

        /**
         * Catches every exception from buildResponse, including IllegalStateException and JSON
         * errors, and returns an ErrorResponse that keeps the request headers.
         */
        fun toResponse(parser: StateViewParser, request: Request): Response {
            return kotlin.runCatching {
                parser.buildResponse(
                    request,
                    owner = ResponseFactory
                )
            }.getOrElse { ErrorResponse("Exception during mapping html to response: $it", request.headers) }
        }
    }

    fun log(message: String) {
        if (debug) Logger.log(message)
    }
}
