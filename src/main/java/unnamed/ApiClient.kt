/*
 * Routes a client app's remote calls and a collection of Android and library callbacks through one
 * stateless class. Most suspend methods forward their arguments to a remote service object and
 * return only the `data` field of its response, typed as Any? so callers must cast. The account,
 * order-entrance and dialog methods instead build a request map by hand, add a "dateTime" entry,
 * POST it, pass the response through HttpApi.ensureSuccess, read the text and decode a whole
 * ApiResponse. The companion adds static helpers for navigation back-stack entries, saved-state
 * restoration, option lists and line paths.
 */
package unnamed

import android.content.Context
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import io.ktor.client.request.setBody
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The class declares no properties, so every instance behaves the same, and one object can stand
 * in for any of the interfaces it implements.
 */
class ApiClient() :
    AccountRepository,
    OrderRepository,
    BonusRepository,
    ClientRepository,
    StatusRepository,
    EntranceRepository,
    SettingsRepository,
    GroupRepository,
    LookupRepository,
    DeclarationFilter,
    TotalsRepository,
    ProfileRepository,
    QueryRepository,
    StatisticsRepository,
    LocationRepository,
    ValueSource,
    CoordinateRepository {
        /**
         * Accepts and discards one argument, so a one-argument construction gives the same object
         * as the no-argument constructor.
         */
        constructor(ignored: Any?) : this()

        /**
         * Casts config to jf4 and throws ClassCastException for any other type. It then makes
         * forty-two calls to builder.a, passing each of twenty-one objects with two different
         * class keys.
         */
        fun configure(config: km2) {
            val builder = config as jf4
            builder.a(qk1::class.java, jy.a)
            builder.a(vz::class.java, jy.a)
            builder.a(pk1::class.java, py.a)
            builder.a(c00::class.java, py.a)
            builder.a(bk1::class.java, my.a)
            builder.a(d00::class.java, my.a)
            builder.a(ak1::class.java, ny.a)
            builder.a(e00::class.java, ny.a)
            builder.a(ok1::class.java, bz.a)
            builder.a(r00::class.java, bz.a)
            builder.a(nk1::class.java, az.a)
            builder.a(q00::class.java, az.a)
            builder.a(ck1::class.java, oy.a)
            builder.a(f00::class.java, oy.a)
            builder.a(mk1::class.java, yy.a)
            builder.a(g00::class.java, yy.a)
            builder.a(jk1::class.java, qy.a)
            builder.a(h00::class.java, qy.a)
            builder.a(ik1::class.java, sy.a)
            builder.a(i00::class.java, sy.a)
            builder.a(hk1::class.java, vy.a)
            builder.a(m00::class.java, vy.a)
            builder.a(gk1::class.java, wy.a)
            builder.a(n00::class.java, wy.a)
            builder.a(ek1::class.java, ty.a)
            builder.a(k00::class.java, ty.a)
            builder.a(wj1::class.java, hy.a)
            builder.a(xz::class.java, hy.a)
            builder.a(fk1::class.java, uy.a)
            builder.a(l00::class.java, uy.a)
            builder.a(dk1::class.java, ry.a)
            builder.a(j00::class.java, ry.a)
            builder.a(xj1::class.java, iy.a)
            builder.a(yz::class.java, iy.a)
            builder.a(kk1::class.java, xy.a)
            builder.a(o00::class.java, xy.a)
            builder.a(lk1::class.java, zy.a)
            builder.a(p00::class.java, zy.a)
            builder.a(zj1::class.java, ky.a)
            builder.a(zz::class.java, ky.a)
            builder.a(yj1::class.java, ly.a)
            builder.a(a00::class.java, ly.a)
        }

        /**
         * Like the other one-line fetch methods, this one delegates to a remote service and keeps
         * only the response's data, which may be null.
         */
        suspend fun fetchItemById(id: Int): Any? = RemoteApi.bonusApi.fetchItemById(id).data

        /**
         * Passes all thirteen arguments through in order. A null option2 is sent as the
         * four-letter text "null" rather than left out.
         */
        suspend fun submitOrderDetails(
            type: String,
            title: String,
            description: String,
            address: String,
            phone: String,
            latitude: Double,
            longitude: Double,
            option1: String,
            option2: String?,
            extra: String,
            value: Int,
            tag1: String,
            tag2: String,
        ): Any? = RemoteApi.orderApi.submitOrderDetails(
            type,
            title,
            description,
            address,
            phone,
            latitude,
            longitude,
            option1,
            option2 ?: "null",
            extra,
            value,
            tag1,
            tag2,
        ).data

        suspend fun queryPair(
            input1: String,
            input2: String,
        ): Any? = RemoteService.queryService.queryPair(input1, input2).data

        suspend fun fetchBySlug(identifier: String): Any? = ProfileApi.shared.fetchBySlug(identifier).data

        suspend fun fetchByKey(query: String): Any? = RemoteApi.bonusApi.fetchByKey(query).data

        suspend fun fetchByKeyAlt(query: String): Any? = ProfileApi.shared.fetchByKeyAlt(query).data

        suspend fun fetchById(id: Int): Any? = RemoteApi.orderApi.fetchById(id).data

        /**
         * Always answers true and never null, although the return type allows null.
         */
        override fun isEnabled(): Boolean? = true

        suspend fun fetchStatus(key: Int): Any? = RemoteRepository.statusRepository.fetchStatus(key).data

        suspend fun fetchAll(): Any? = RemoteApi.clientApi.fetchAll().data

        /**
         * Returns the whole decoded ApiResponse rather than its data. With empty params, the
         * request body carries only the "dateTime" key.
         */
        suspend fun getEntranceInfoAsync(): Any? {
            val params = emptyMap<String, Any>()
            println("kkv 8 apiUrl=${HttpApi.url("order/get/entrance")} ")
            println("kkv 8.1 params=$params ")
            // kotlinx LocalDateTime.toString gives an ISO-8601 date-time in the device's default
            // zone with no offset, so the server sees local wall-clock time.
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            // The params map is read-only, so it is copied into a mutable map before "dateTime" is
            // added.
            val requestBody = params.toMutableMap()
            requestBody["dateTime"] = dateTime
            val client = HttpApi.client()
            val url = HttpApi.url("order/get/entrance")
            val response = HttpCalls.post(client, url) { setBody(requestBody) }
            // The body is read from the value ensureSuccess returns, not from the raw response.
            val checked = HttpApi.ensureSuccess(response)
            val body = HttpCalls.readText(checked)
            // Decodes the text as an ApiResponse wrapping a list of EntranceItem. Decoding throws
            // if the JSON does not fit that shape.
            return HttpApi.json.decodeFromString(
                ApiResponse.serializer(ListSerializer(EntranceItem.serializer())),
                body,
            )
        }

        /**
         * Always sends true; callers cannot choose the flag.
         */
        suspend fun fetchFlag(): Any? = RemoteApi.orderApi.fetchFlag(true).data

        /**
         * Casts data to a nullable list and returns the result of ListHelpers.itemAt for index 0.
         * A non-list data value throws ClassCastException.
         */
        suspend fun fetchRange(
            start: Int,
            end: Int,
            step: Int,
        ): Any? = ListHelpers.itemAt(0, LocationApi.shared.fetchRange(start, end, step).data as List<*>?)

        suspend fun fetchByString(query: String): Any? = RemoteService.queryService.fetchByString(query).data

        /**
         * Puts SessionInfo.currentId() ahead of the coordinates, so the caller never supplies an
         * id.
         */
        suspend fun submitLocation(
            latitude: Double,
            longitude: Double,
            altitude: Int,
        ): Any? = LocationApi.shared.submitLocation(SessionInfo.currentId(), latitude, longitude, altitude).data

        suspend fun fetchNext(): Any? = RemoteService.lookupService.fetchNext().data

        suspend fun fetchGroup(): Any? = RemoteService.groupService.fetchGroup().data

        suspend fun fetchGroupById(groupId: Int): Any? = RemoteService.groupService.fetchGroupById(groupId).data

        suspend fun fetchCurrent(): Any? = RemoteService.lookupService.fetchCurrent().data

        suspend fun fetchStatistics(): Any? = RemoteRepository.statisticsRepository.fetchStatistics().data

        suspend fun fetchLatest(): Any? = RemoteService.queryService.fetchLatest().data

        suspend fun fetchByIndex(index: Int): Any? = RemoteService.queryService.fetchByIndex(index).data

        suspend fun fetchSettings(): Any? = RemoteService.settingsService.fetchSettings().data

        suspend fun fetchCount(count: Int): Any? = RemoteRepository.coordinateRepository.fetchCount(count).data

        /**
         * Splits the points into parallel latitude and longitude lists and sends each one as its
         * List.toString text. For points (1.5, 3.0) and (2.0, 4.0), the latitudes become "[1.5,
         * 2.0]" and the longitudes "[3.0, 4.0]". The same position in both strings belongs to the
         * same point, and an empty list sends "[]" twice.
         */
        suspend fun submitCoordinates(coordinates: List<GeoPoint>): Any? {
            val latitudes = coordinates.map { it.latitude }
            val longitudes = coordinates.map { it.longitude }
            val latString = latitudes.toString()
            val lngString = longitudes.toString()
            return RemoteRepository.coordinateRepository.submitCoordinates(latString, lngString).data
        }

        /**
         * Like submitLocation, this method puts the current session id in front of the caller's
         * arguments.
         */
        suspend fun sendMessage(
            m: String,
            type: String,
            id: Int,
        ): Any? = LocationApi.shared.sendMessage(SessionInfo.currentId(), m, type, id).data

        /**
         * Prints a trace line to standard output before delegating.
         */
        suspend fun fetchUserProfile(): Any? {
            println("kkv  fetchUserProfileInfo()")
            return ProfileApi.shared.fetchUserProfile().data
        }

        /**
         * Every call throws IllegalStateException with the message "empty"; no catalog is ever
         * produced here.
         */
        override fun getCatalog(): Catalog {
            throw IllegalStateException("empty")
        }

        /**
         * Every call throws a RuntimeException with no message.
         */
        override fun getHandle(): Handle {
            throw RuntimeException()
        }

        suspend fun fetchTotal(): Any? = RemoteService.totalsService.fetchTotal().data

        /**
         * Every call throws IllegalStateException("empty"), the same as getCatalog.
         */
        override fun getLayout(): LayoutSpec {
            throw IllegalStateException("empty")
        }

        override fun getAction(): Action {
            throw IllegalStateException("empty")
        }

        suspend fun fetchWithTag(): Any? = RemoteApi.bonusApi.fetchWithTag().data

        override fun getHost(): Host {
            throw RuntimeException()
        }

        override fun getGroup(): GroupInfo {
            throw IllegalStateException("empty")
        }

        /**
         * Returns the listener it was given, unchanged, including null.
         */
        fun getKeyListener(listener: KeyListener?): KeyListener? = listener

        override fun getBinding(): Binding {
            throw RuntimeException()
        }

        suspend fun fetchDetails(id: Int): Any? = RemoteRepository.statusRepository.fetchDetails(id).data

        /**
         * Always throws, with the descriptor's text in the message.
         */
        override fun reportCannotInferVisibility(descriptor: il0) {
            throw IllegalStateException("Cannot infer visibility for $descriptor")
        }

        @Throws(IOException::class)
        override fun then(task: ff9): Any? {
            if (task.h()) {
                return task.f() as Bundle?
            }
            // Checking isLoggable first means the error text is built only when debug logging for
            // the "Rpc" tag is on.
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                val error = task.e().toString()
                Log.d("Rpc", "Error making request: $error")
            }
            throw IOException("SERVICE_NOT_AVAILABLE", task.e())
        }

        /**
         * Forwards its twelve arguments in order. A null optional becomes the text "null", as in
         * submitOrderDetails.
         */
        suspend fun submitDetails(
            name: String,
            event: String,
            target: String,
            status: String,
            info: String,
            age: Double,
            rating: Double,
            category: String,
            optional: String?,
            priority: String,
            extra: String,
            tag: String,
        ): Any? = RemoteApi.orderApi.submitDetails(
            name,
            event,
            target,
            status,
            info,
            age,
            rating,
            category,
            optional ?: "null",
            priority,
            extra,
            tag,
        ).data

        /**
         * Does nothing, so calling it has no effect on any instance.
         */
        override fun reset() {}

        /**
         * Always reports false without reading the spannable.
         */
        fun process(spannable: Spannable): Boolean = false

        /**
         * The cast throws ClassCastException for any preference that is not an EditTextPreference.
         * TextUtils.isEmpty is true for both null and "", so either case shows the not_set string.
         * Any other text returns null.
         */
        override fun provideSummary(preference: Preference): CharSequence? {
            val editTextPreference: Preference = preference as EditTextPreference
            return if (TextUtils.isEmpty((editTextPreference as EditTextPreference).text)) {
                editTextPreference.context.getString(telsanix.sevtaxi.pm.R.string.not_set)
            } else {
                null
            }
        }

        suspend fun getCurrentOrderAsync(): Any? = RemoteService.currentOrderService.getCurrentOrderAsync().data

        /**
         * The cast throws ClassCastException when current is not an il0. Otherwise it returns
         * whatever iterable a().r() yields for it.
         */
        override fun getNeighbors(current: Any?): Iterable<*> {
            val descriptor = current as il0
            return descriptor.a().r()
        }

        /**
         * Hands back the connection unchanged and ignores the editor info.
         */
        fun onCreateInputConnection(
            connection: InputConnection?,
            info: EditorInfo?,
        ): InputConnection? = connection

        override fun onItemChanged(
            position: Int,
            item: Any?,
        ) {}

        /**
         * Passes offset, limit and query straight through in that order.
         */
        suspend fun fetchPaged(
            offset: Int,
            limit: Int,
            query: String,
        ): Any? = RemoteService.settingsService.fetchPaged(offset, limit, query).data

        override fun get(): Any {
            wdb.d.n() as ydb
            // Casting to Long throws if ydb.x.b() is null or a different type.
            return ydb.x.b() as Long
        }

        suspend fun fetchByPosition(position: Int): Any? = RemoteApi.clientApi.fetchByPosition(position).data

        /**
         * Returns the negation of the k(g97.a) check on functionDescriptor.e(); classDescriptor is
         * not read.
         */
        override fun isFunctionAvailable(
            classDescriptor: j42,
            functionDescriptor: x42,
        ): Boolean = !functionDescriptor.e().k(g97.a)

        suspend fun fetchByName(name: String): Any? = RemoteService.lookupService.fetchByName(name).data

        /**
         * Always throws. The message joins the class name with the list's toString, for example
         * "Incomplete hierarchy for class A, unresolved classes [B]".
         */
        override fun reportIncompleteHierarchy(
            descriptor: r0,
            unresolvedClasses: ArrayList<*>,
        ) {
            throw IllegalStateException(
                "Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + unresolvedClasses,
            )
        }

        fun setEnabled(enabled: Boolean) {}

        /**
         * Checks the cases in order and returns on the first match. Any id other than exactly
         * "kotlin.jvm.PlatformType" gives an ERROR_FLEXIBLE_TYPE result carrying the id and both
         * bounds as text. A matching id then gives a ks7 when proto.l(ej4.g) holds, and otherwise
         * the value from RemoteRepository.flexibleType.
         */
        override fun create(
            proto: no7,
            flexibleId: String,
            lowerBound: jr8,
            upperBound: jr8,
        ): to4 {
            if (flexibleId != "kotlin.jvm.PlatformType") {
                return bu2.c(au2.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
            }
            if (proto.l(ej4.g)) {
                return ks7(lowerBound, upperBound)
            }
            return RemoteRepository.flexibleType(lowerBound, upperBound)
        }

        fun setAllCaps(allCaps: Boolean) {}

        /**
         * Sends device_token, fcmpro and dateTime. For token "abc" and fcmPro 1, the body holds
         * "device_token" → "abc", "fcmpro" → 1 and "dateTime" → the local time text. The response
         * is decoded with ResultSerializer.
         */
        suspend fun setDeviceToken(
            fcmPro: Int,
            token: String,
        ): Any? {
            // Mixing String and Int values makes this a Map<String, Any>, so the String dateTime
            // can be added to its copy without a type argument.
            val params =
                mapOf(
                    "device_token" to token,
                    "fcmpro" to fcmPro,
                )
            println("kkv 8 apiUrl=${HttpApi.url("account/set/device_token")} ")
            println("kkv 8.1 params=$params ")
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            val requestBody = params.toMutableMap()
            requestBody["dateTime"] = dateTime
            val client = HttpApi.client()
            val url = HttpApi.url("account/set/device_token")
            val response = HttpCalls.post(client, url) { setBody(requestBody) }
            val checked = HttpApi.ensureSuccess(response)
            val body = HttpCalls.readText(checked)
            return HttpApi.json.decodeFromString(ApiResponse.serializer(ResultSerializer), body)
        }

        suspend fun updateFlag(flag: Boolean): Any? = RemoteService.totalsService.updateFlag(flag).data

        /**
         * A null value is sent as an empty string here, unlike the "null" text used by
         * submitOrderDetails.
         */
        suspend fun fetchPairFor(
            key: String,
            value: String?,
        ): Any? = RemoteApi.clientApi.fetchPairFor(key, value ?: "").data

        /**
         * Posts to account/call/driver with order_id and dateTime, and decodes the reply with
         * ResultSerializer.
         */
        suspend fun callDriver(orderId: Int): Any? {
            val params =
                mapOf(
                    "order_id" to orderId,
                )
            println("kkv 8 apiUrl=${HttpApi.url("account/call/driver")} ")
            println("kkv 8.1 params=$params ")
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            // params is a Map<String, Int>, so the copy is widened to <String, Any>; otherwise the
            // String dateTime could not be stored.
            val requestBody = params.toMutableMap<String, Any>()
            requestBody["dateTime"] = dateTime
            val client = HttpApi.client()
            val url = HttpApi.url("account/call/driver")
            val response = HttpCalls.post(client, url) { setBody(requestBody) }
            val checked = HttpApi.ensureSuccess(response)
            val body = HttpCalls.readText(checked)
            return HttpApi.json.decodeFromString(ApiResponse.serializer(ResultSerializer), body)
        }

        suspend fun fetchTagged(
            q: Int,
            flags: String,
        ): Any? = RemoteApi.clientApi.fetchTagged(q, flags).data

        /**
         * The info string is sent under the "info" key, alongside dateTime.
         */
        suspend fun setDeviceInfo(info: String): Any? {
            val params =
                mapOf(
                    "info" to info,
                )
            println("kkv 8 apiUrl=${HttpApi.url("account/set/device_info")} ")
            println("kkv 8.1 params=$params ")
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            val requestBody = params.toMutableMap()
            requestBody["dateTime"] = dateTime
            val client = HttpApi.client()
            val url = HttpApi.url("account/set/device_info")
            val response = HttpCalls.post(client, url) { setBody(requestBody) }
            val checked = HttpApi.ensureSuccess(response)
            val body = HttpCalls.readText(checked)
            return HttpApi.json.decodeFromString(ApiResponse.serializer(ResultSerializer), body)
        }

        suspend fun fetchRecord(
            id: Int,
            ip: String,
        ): Any? = RemoteApi.bonusApi.fetchRecord(id, ip).data

        /**
         * Decodes the reply with MessageSerializer instead of ResultSerializer, and so does
         * setPromoCode.
         */
        suspend fun setDriverWhoInvited(drvCode: String): Any? {
            val params =
                mapOf(
                    "driver_who_invited" to drvCode,
                )
            println("kkv 8 apiUrl=${HttpApi.url("account/set/driver_who_invited")} ")
            println("kkv 8.1 params=$params ")
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            val requestBody = params.toMutableMap()
            requestBody["dateTime"] = dateTime
            val client = HttpApi.client()
            val url = HttpApi.url("account/set/driver_who_invited")
            val response = HttpCalls.post(client, url) { setBody(requestBody) }
            val checked = HttpApi.ensureSuccess(response)
            val body = HttpCalls.readText(checked)
            return HttpApi.json.decodeFromString(ApiResponse.serializer(MessageSerializer), body)
        }

        /**
         * The non-null cast throws if the response data is null or not a Boolean, so callers get
         * either a real answer or an exception. Both values are printed as trace lines.
         */
        suspend fun changeBonus(
            id: Int,
            percentage: Double,
        ): Boolean {
            println("kkv 10 changeCurrentBonus bonus=$percentage")
            val result = RemoteApi.bonusApi.changeBonus(id, percentage)
            val value = result.data as Boolean
            println("kkv 10.1 changeCurrentBonus temp=$value")
            return value
        }

        fun setReplaceAll(replaceAll: Boolean) {}

        suspend fun fetchByValue(
            b1: Int,
            b2: Double,
        ): Any? = RemoteApi.bonusApi.fetchByValue(b1, b2).data

        /**
         * Sends the code under the "promocode" key, plus dateTime.
         */
        suspend fun setPromoCode(code: String): Any? {
            val params =
                mapOf(
                    "promocode" to code,
                )
            println("kkv 8 apiUrl=${HttpApi.url("account/set/promocode")} ")
            println("kkv 8.1 params=$params ")
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            val requestBody = params.toMutableMap()
            requestBody["dateTime"] = dateTime
            val client = HttpApi.client()
            val url = HttpApi.url("account/set/promocode")
            val response = HttpCalls.post(client, url) { setBody(requestBody) }
            val checked = HttpApi.ensureSuccess(response)
            val body = HttpCalls.readText(checked)
            return HttpApi.json.decodeFromString(ApiResponse.serializer(MessageSerializer), body)
        }

        suspend fun fetchByIdAlt(id: Int): Any? = RemoteApi.bonusApi.fetchByIdAlt(id).data

        /**
         * The data must be a JsonElement. jsonPrimitive throws IllegalArgumentException for a JSON
         * object or array.
         */
        suspend fun fetchOptionalValue(id: String): Any? {
            val element = RemoteService.queryService.fetchOptionalValue(id).data as JsonElement
            // A literal boolean true means there is no value
            if (element.jsonPrimitive.booleanOrNull == true) {
                return null
            }
            // Any other primitive comes back as its text: JSON "abc" gives "abc", and a boolean
            // false gives "false".
            return element.jsonPrimitive.content
        }

        suspend fun fetchByLabel(key: String): Any? = RemoteService.lookupService.fetchByLabel(key).data

        suspend fun fetchTaggedAlt(
            q: Int,
            k: String,
        ): Any? = RemoteApi.bonusApi.fetchTaggedAlt(q, k).data

        suspend fun fetchByCode(c: Int): Any? = RemoteApi.bonusApi.fetchByCode(c).data

        /**
         * Sends order_id, message and timeout together with dateTime, and decodes the reply with
         * ResultSerializer.
         */
        suspend fun sendDialogMessage(
            orderId: Int,
            message: String,
            timeout: Boolean,
        ): Any? {
            val params =
                mapOf(
                    "order_id" to orderId,
                    "message" to message,
                    "timeout" to timeout,
                )
            println("kkv 8 apiUrl=${HttpApi.url("dialog/send")} ")
            println("kkv 8.1 params=$params ")
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            val requestBody = params.toMutableMap()
            requestBody["dateTime"] = dateTime
            val client = HttpApi.client()
            val url = HttpApi.url("dialog/send")
            val response = HttpCalls.post(client, url) { setBody(requestBody) }
            val checked = HttpApi.ensureSuccess(response)
            val body = HttpCalls.readText(checked)
            return HttpApi.json.decodeFromString(ApiResponse.serializer(ResultSerializer), body)
        }

        companion object {
            @JvmField
            var instance: ApiClient? = null

            @JvmField
            val ACCOUNT = ApiClient()

            @JvmField
            val ORDERS = ApiClient()

            @JvmField
            val BONUS = ApiClient()

            @JvmField
            val CLIENT = ApiClient()

            @JvmField
            val STATUS = ApiClient()

            @JvmField
            val ENTRANCE = ApiClient()

            @JvmField
            val SETTINGS = ApiClient()

            @JvmField
            val GROUPS = ApiClient()

            @JvmField
            val LOOKUP = ApiClient()

            @JvmField
            val DECLARATION_FILTER = ApiClient()

            @JvmField
            val TOTALS = ApiClient()

            @JvmField
            val PROFILE = ApiClient()

            @JvmField
            val QUERIES = ApiClient()

            @JvmField
            val STATISTICS = ApiClient()

            @JvmField
            val LOCATION = ApiClient()

            @JvmField
            val FLAGS = ApiClient()

            @JvmField
            val COORDINATES = ApiClient()

            @JvmField
            val ENCODER_CONFIG = ApiClient()

            @JvmField
            val ERROR_REPORTER = ApiClient()

            @JvmField
            val FLEXIBLE_TYPES = ApiClient()

            @JvmField
            val SUMMARY = ApiClient()

            @JvmField
            val RPC_RESULT = ApiClient()

            @JvmField
            val EMOJI_HELPER = ApiClient()

            @JvmField
            val NAVIGATION = ApiClient()

            /**
             * Passes all seven arguments unchanged to the fz5 constructor.
             */
            @JvmStatic
            fun createBackStackEntry(
                context: Context?,
                destination: tz5,
                arguments: Bundle?,
                hostLifecycleState: l05,
                viewModelStoreProvider: l06?,
                id: String,
                savedState: Bundle?,
            ): fz5 = fz5(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState)

            /**
             * Gives each new entry a fresh random UUID string as its id, so two calls with the
             * same destination still give distinct ids. No saved state is passed.
             */
            @JvmStatic
            fun newBackStackEntry(
                context: Context?,
                destination: tz5,
                arguments: Bundle?,
                hostLifecycleState: l05,
                viewModelStoreProvider: mz5?,
            ): fz5 {
                val id = UUID.randomUUID().toString()
                return createBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
            }

            /**
             * restoredState wins whenever it is present, and defaultState is then ignored. With
             * neither, the handle is empty. With only defaultState, every key and value is copied.
             */
            @JvmStatic
            fun createSavedStateHandle(
                restoredState: Bundle?,
                defaultState: Bundle?,
            ): SavedStateHandle {
                if (restoredState == null) {
                    return if (defaultState == null) {
                        SavedStateHandle()
                    } else {
                        val state = HashMap<String, Any?>()
                        for (key in defaultState.keySet()) {
                            state[key] = defaultState.get(key)
                        }
                        SavedStateHandle(state)
                    }
                }
                // Restored state stores keys and values as two parallel lists
                val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
                // Both lists must exist and have equal size, or check throws IllegalStateException
                // with the message below.
                val values = restoredState.getParcelableArrayList<Parcelable>("values")
                check(keys != null && values != null && keys.size == values.size) {
                    "Invalid bundle passed as restored state"
                }
                // LinkedHashMap keeps the stored order. Keys ["a", "b"] with values [1, 2] give
                // a=1, b=2.
                val state = LinkedHashMap<String, Any?>()
                val size = keys.size
                for (i in 0 until size) {
                    // Each key must really be a String, or this cast throws ClassCastException.
                    state[keys[i] as String] = values[i]
                }
                return SavedStateHandle(state)
            }

            /**
             * Starts from graph.w(graph.Z, true) and follows w(Z, true) on each result that is
             * itself a vz5, returning the last element reached. If the first lookup gives null,
             * the sequence is empty and last() throws NoSuchElementException.
             */
            @JvmStatic
            fun findStartDestination(graph: vz5): tz5 =
                generateSequence(graph.w(graph.Z, true)) { destination ->
                    if (destination is vz5) destination.w(destination.Z, true) else null
                }.last()

            /**
             * Wraps every registered source in an OptionEntry, keeping their order. The list is
             * presized to the source count, and an empty registry gives an empty OptionList.
             */
            @JvmStatic
            fun buildOptionList(): OptionList {
                val sources = OptionRegistry.shared.getSources()
                val options = ArrayList<OptionEntry>(sources.size)
                val size = sources.size
                for (i in 0 until size) {
                    // Throws ClassCastException if a registry element is not an OptionSource.
                    val source = sources[i] as OptionSource
                    options.add(OptionEntry(source))
                }
                return OptionList(options)
            }

            /**
             * Creates the registry on the first call that finds it null, then returns that same
             * object on later calls.
             */
            @JvmStatic
            fun getSharedRegistry(): SharedRegistry {
                if (SharedRegistry.instance == null) {
                    SharedRegistry.instance = SharedRegistry()
                }
                return SharedRegistry.instance!!
            }

            /**
             * Builds a new Path holding one straight segment from the start point to the end
             * point.
             */
            @JvmStatic
            fun createLinePath(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float,
            ): Path {
                val path = Path()
                path.moveTo(startX, startY)
                path.lineTo(endX, endY)
                return path
            }
        }
    }
