package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Reads the firm configuration of a `services/init_service` answer into [FirmConfiguration]. A field the
 * answer lacks (or gives in another type) takes its empty value: null, false, 0, an empty list, the enum's
 * first constant.
 */
object FirmConfigurations {
    @JvmStatic
    fun read(json: JsonObject): FirmConfiguration {
        fun str(name: String) = (json[name] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
        fun bool(name: String) = (json[name] as? JsonPrimitive)?.booleanOrNull ?: false
        fun int(name: String) = (json[name] as? JsonPrimitive)?.intOrNull ?: 0
        fun list(name: String) = ArrayList<Any>((json[name] as? JsonArray).orEmpty().map { (it as? JsonPrimitive)?.content ?: it })
        fun <T> obj(name: String, serializer: KSerializer<T>): T? =
            (json[name] as? JsonObject)?.let { ApiConfig.json.decodeFromJsonElement(serializer, it) }
        fun <E : Enum<E>> enum(name: String, values: Array<E>) = values.firstOrNull { it.name == str(name) } ?: values[0]
        return FirmConfiguration(
            str("firmLanguageCode"), int("carClassDefaultPosition"), obj("googlePayInfo", GooglePayInfo.serializer()),
            list("allowedPasswordRequestMethods"), str("qiwiPhone"), str("firmEmail"),
            (json["regulatorConfig"] as? JsonObject)?.let(::RegulatorConfig), enum("multiOneRowSearchType", MultiOneRowSearchType.entries.toTypedArray()),
            bool("includeCityInAddressText"), list("cancelReasons"), list("cancelReasonsV2"),
            obj("centerOfMap", MapCoordinates.serializer()), list("badRatingReasons"), obj("preOrderConfig", PreOrderConfig.serializer()),
            obj("firmCurrency", FirmCurrency.serializer()), bool("isCoordinatesOrderAllowed"), list("availableSearchers"),
            list("allowedRouteTimeProviders"), str("yandexApiKey"), str("dispatcherPhone"), str("driverAppPackageName"),
            str("driverInvitingText"), str("urlDriver"), bool("hideCallRemind"), str("audioChatServer"), bool("audioChatDriverClient"),
            enum("firmType", FirmType.entries.toTypedArray()), bool("travelGuideAvailable"), bool("anyWebSiteAvailable"),
            str("paymentSystem"), str("textToShowBeforeSelectCard"), int("freeAwaitTimeMinutes"),
            bool("isChangeBonusInRunningOrderEnabled"), bool("clientFavoritAddressDeny"), bool("isEntranceRequired"),
            enum("isOrderCreationWithoutDriversAllowed", OrderCreationWithoutDriversMode.entries.toTypedArray()),
            bool("isSecondPointRequired"), int("maxCountOfOrders"), int("maxPointsCount"), bool("recalculateRouteInRunningStatus"),
            bool("showRouteInSearchCar"), str("countryCode"), bool("expandMainBottomSheet"), bool("isHouseRequiredForFirstAddress"),
            bool("isCityAllowedAsFirstPoint"), int("maxCountOfOrdersReception"), bool("showPriceDescriptionForOptions"),
            bool("showCommentFieldOnCriticalOpt"), int("sliderValueFrom"), bool("showSliderPrice"), bool("showButtonAuction"),
            bool("showPromokodClient"), bool("allowSwitchBetweenHybridAndTaximeter"), str("promoCodeInputMenuText"),
            str("textWarningSelectCard"), str("yandexMapsApiKey"), obj("freeRideConfig", FreeRideConfig.serializer()) ?: FreeRideConfig(),
            obj("authViaMessengersConfig", AuthViaMessengersConfig.serializer()), str("deliveryFrameURL"), str("deliveryFrameTitle"),
            bool("isSearchNewDriverAvailable"), bool("showBecomeDriverButton"), bool("taximeterSelectionAvailable"),
            bool("showWhatsAppButtonInChat"), str("phoneMaskMobile"), list("availableMapTypes"), str("osmTileServer"),
            bool("criticalOptionsAlwaysShow"),
        )
    }
}

/** A firm's Google Pay merchant settings. */
@Serializable
data class GooglePayInfo(val merchant: String = "", val gateway: String = "")

/** A firm's regulator settings, kept as the server gives them. */
data class RegulatorConfig(val values: JsonObject)

/** Whether the one-row address search offers one searcher or several. */
@Serializable
enum class MultiOneRowSearchType { DEFAULT, MULTI }

/** The point the map opens at. */
@Serializable
data class MapCoordinates(val latitude: Double = 0.0, val longitude: Double = 0.0)

/** Whether orders may be made ahead, and how far. */
@Serializable
data class PreOrderConfig(val enabled: Boolean = false, val minHours: Int = 0, val maxDays: Int = 0)

/** The firm's currency: its code and the sign shown beside prices. */
@Serializable
data class FirmCurrency(val code: String = "", val sign: String = "") {
    /** The sign, as the order details name it. */
    val symbol: String get() = sign
}

/** What the firm carries. */
@Serializable
enum class FirmType { TAXI, DELIVERY }

/** Whether an order may be made while no driver is near. */
@Serializable
enum class OrderCreationWithoutDriversMode { NOT_ALLOWED, ALLOWED }

/** A free ride offer and its text. */
@Serializable
data class FreeRideConfig(val enabled: Boolean = false, val description: String = "")

/** Whether a password may come by messenger. */
@Serializable
data class AuthViaMessengersConfig(val whatsapp: Boolean = false)
