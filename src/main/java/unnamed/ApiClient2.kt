/*
 * Sends form-encoded POST requests to account, order, payment, promo, news and service endpoints
 * and decodes each JSON reply into an ApiResponse wrapper. It also holds a companion of small
 * view, text and geometry helpers, plus fixed or no-op implementations of the implemented
 * interfaces. Each request method builds a key-value map and turns every value into text with
 * toString. It posts that map through ApiConfig.createClient and ApiConfig.url, passes the
 * response through ApiConfig.checkResponse, and only then reads the body and decodes it with
 * ApiConfig.json. Most methods also add the device's local date and time as a dateTime field; the
 * three pass requests and init_service do not.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import unnamed.LayoutDebugLookup as AndroidComposeView
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import java.security.MessageDigest
import kotlin.math.abs
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The interface members below take none of their behaviour from their arguments, except b, which
 * clears the collection it is given. The request methods read no instance fields, so every
 * instance, including the companion's shared ones, sends the same requests.
 */
class ApiClient2(): fi1, f16, v66, o44, m89, ic6, zh6, hu6, v67, f97, fq7 {
    /**
     * Ignores all three arguments; nothing is written into digest.
     */
    override fun a(id: ByteArray, data: Any?, digest: MessageDigest) {}

    /**
     * Empties the caller's collection in place, so the same object holds nothing once this
     * returns.
     */
    override fun b(slotIds: l89) {
        slotIds.clear()
    }

    /**
     * Never returns a value: every call throws IllegalStateException, and so does d below, because
     * it calls this.
     */
    override fun c(): l63 = throw IllegalStateException("empty")

    override fun pu4.d() {
        c()
    }

    /**
     * Gives the same answer for every permission string, whatever its value.
     */
    override fun e(permission: String): s67 = s67.PermanentlyDenied

    /**
     * f and h return their argument unchanged, and g does nothing.
     */
    override fun f(value: Int): Int = value

    override fun g() {}

    override fun h(value: Int): Int = value

    /**
     * Reports any two values as unequal, even the same reference or two nulls.
     */
    override fun i(o: Any?, n: Any?): Boolean = false

    /**
     * Like c, this always throws IllegalStateException and never yields an instance.
     */
    override fun n(): o76 = throw IllegalStateException("empty")

    /**
     * Accepts every descriptor pair without inspecting either argument.
     */
    override fun o(classDescriptor: j42, descriptor: x42): Boolean = true

    companion object {
        /**
         * Each val creates its own instance when the companion is first used. The Default helpers
         * below route their calls through callPassInstance.
         */
        val primary = ApiClient2()
        val secondary = ApiClient2()
        val tertiary = ApiClient2()
        val quaternary = ApiClient2()
        val quinary = ApiClient2()
        val cache = BoundedCache(20)
        val senary = ApiClient2()
        val septenary = ApiClient2()
        val octonary = ApiClient2()
        val nonary = ApiClient2()
        val denary = ApiClient2()
        val callPassInstance = ApiClient2()
        val smsPassInstance = ApiClient2()
        val whatsappPassInstance = ApiClient2()
        val notRingInstance = ApiClient2()
        val pcodeInstance = ApiClient2()
        val promoInstance = ApiClient2()
        val paymentInstance = ApiClient2()

        /**
         * A null value, and any constant not listed, falls through to FINAL. This means a missing
         * proto value reads the same as an explicit FINAL.
         */
        fun toModality(protoModality: xn7?): Modality = when (protoModality) {
            xn7.FINAL -> Modality.FINAL
            xn7.OPEN -> Modality.OPEN
            xn7.ABSTRACT -> Modality.ABSTRACT
            xn7.SEALED -> Modality.SEALED
            else -> Modality.FINAL
        }

        /**
         * Forwards to WindowManager.updateViewLayout. Android throws IllegalArgumentException if
         * popupView was never added through this same windowManager.
         */
        fun updatePopupLayout(
            windowManager: WindowManager,
            popupView: View,
            params: WindowManager.LayoutParams
        ) {
            windowManager.updateViewLayout(popupView, params)
        }

        /**
         * Reads the debug.layout system property through reflection and falls back to false. The
         * lookup happens only while p1 is still null; after that, the cached q1 is reused on later
         * calls.
         */
        fun isLayoutDebugEnabled(): Boolean {
            try {
                if (AndroidComposeView.p1 == null) {
                    AndroidComposeView.p1 = Class.forName("android.os.SystemProperties")
                    // The Method is resolved with primitive boolean as the second parameter type.
                    // This matches the getBoolean(String, boolean) overload, so the literal false
                    // below is boxed and unboxed by reflection.
                    AndroidComposeView.q1 = AndroidComposeView.p1!!.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.java)
                }
                val result = AndroidComposeView.q1?.invoke(
                    null,
                    "debug.layout",
                    false
                )
                // A non-Boolean or null result is mapped to false rather than throwing.
                return (result as? Boolean) ?: false
            } catch (e: Exception) {}
            return false
        }

        /**
         * Takes three points packed as x1,y1,x2,y2,x3,y3. An array shorter than six throws
         * ArrayIndexOutOfBoundsException, and extra values are ignored. For (0,0),(4,0),(0,3), the
         * sum is 4*3 = 12, all other products are 0, and 12*0.5 gives an area of 6.
         */
        fun shoelaceArea(fs: FloatArray): Float {
            val x1 = fs[0]
            val y1 = fs[1]
            val x2 = fs[2]
            val y2 = fs[3]
            val x3 = fs[4]
            val y3 = fs[5]
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            // The signed area is negative when the points run clockwise. Flipping the sign makes
            // the result the same for either winding order.
            return if (area < 0f) -area else area
        }

        /**
         * Compares both results as doubles with an inclusive 0.001 tolerance. For x=2, f=x gives
         * 2, g=x+0.0005 gives 2.0005, and the difference of 0.0005 returns true; with g=x+0.002 it
         * returns false. Each function is called exactly once.
         */
        fun functionsEqualAt(
            x: Double,
            f: Function1<Double, Number>,
            g: Function1<Double, Number>
        ): Boolean = abs(f(x).toDouble() - g(x).toDouble()) <= 0.001

        /**
         * Takes a Unicode code point, not a char, so supplementary characters are classified too.
         * Character.getType returns an Int while the category constants are Byte, hence the toInt
         * calls. For example, '-' is DASH and '(' is START, so both are true, while '$' is a
         * currency symbol and returns false.
         */
        fun isPunctuation(i: Int): Boolean = when (Character.getType(i)) {
            Character.OTHER_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> true
            else -> false
        }
    }
    fun onComposeViewLayout(
        composeView: View,
        m1: Int,
        m2: Int
    ) {
    }

    // The last two arguments are passed swapped: the third parameter is sent as service_id, the fourth as sign.
    suspend fun requestPassCallDefault(login: String, clientId: String, service: String, sign: String) : PassRequestResult? =
        callPassInstance.requestPassCall(login, clientId, sign, service, true).data

    /**
     * Form field order follows the mapOf order. tr is sent as the text true or false. The argument
     * 60 is passed to createClient, whereas most methods below use its default.
     */
    suspend fun requestPassCall(login: String, clientId: String, sign: String, service: String, tr:Boolean) : ApiResponse<PassRequestResult> {
        val params = mapOf("login" to login, "id_firm" to clientId, "sign" to sign, "tr_ans" to tr, "service_id" to service)
        val response = ApiConfig.createClient(60).postRequest(ApiConfig.url("account/getpass/call")) {
            setBody(FormDataContent(Parameters.build { params.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        // checkResponse runs before the body is read. A response it rejects therefore never
        // reaches the JSON decoder.
        val text = ApiConfig.checkResponse(response).bodyAsText()
        // The whole reply is decoded into the wrapper. The Default helpers return only its data,
        // which can be null.
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(PassRequestResult.serializer()), text)
    }

    /**
     * Unlike the call and WhatsApp helpers, this one passes service and sign in their declared
     * order to the SMS method, with tr fixed to true.
     */
    suspend fun requestPassSmsDefault(login: String, clientId: String, service: String, sign: String) : PassRequestResult? =
        callPassInstance.requestPassSms(login, clientId, service, sign, true).data

    /**
     * The parameter order here is service before sign, unlike requestPassCall and
     * requestPassWhatsapp. The same names still go into the same form fields.
     */
    suspend fun requestPassSms(login: String, clientId: String, service: String, sign: String, tr:Boolean): ApiResponse<PassRequestResult> {
        val params = mapOf(
            "login" to login,
            "id_firm" to clientId,
            "sign" to sign,
            "tr_ans" to tr,
            "service_id" to service
        )
        val response = ApiConfig.createClient(60).postRequest(ApiConfig.url("account/getpass/sms")) {
            setBody(FormDataContent(Parameters.build { params.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(PassRequestResult.serializer()), text)
    }

    // The last two arguments are passed swapped: the third parameter is sent as service_id, the fourth as sign.
    suspend fun requestPassWhatsappDefault(login: String, clientId: String, service: String, sign: String) : PassRequestResult? =
        callPassInstance.requestPassWhatsapp(login, clientId, sign, service, true).data


    /**
     * The body and the decoding match requestPassCall; only the endpoint path differs.
     */
    suspend fun requestPassWhatsapp(login: String, clientId: String, sign: String, service: String, tr:Boolean): ApiResponse<PassRequestResult> {
        val params = mapOf(
            "login" to login,
            "id_firm" to clientId,
            "sign" to sign,
            "tr_ans" to tr,
            "service_id" to service
        )
        val response = ApiConfig.createClient(60).postRequest(ApiConfig.url("account/getpass/whatsapp")) {
            setBody(FormDataContent(Parameters.build { params.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(PassRequestResult.serializer()), text)
    }

    /**
     * This is the template for the methods that follow. They log the URL and the params, append
     * dateTime, post with the default client settings, then check and decode the reply.
     */
    suspend fun fetchOptions(): ApiResponse<FetchOptionsResult> {
        val params = emptyMap<String, Any?>()
        println("kkv 8 apiUrl=${ApiConfig.url("order/get/options_v2")} ")
        // The logged params are taken before dateTime is added, so the log line never shows the
        // timestamp.
        println("kkv 8.1 params=$params ")
        // Every request carries the current local date and time
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        // The map is copied into a mutable one because mapOf and emptyMap results cannot take the
        // extra key.
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("order/get/options_v2")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(FetchOptionsResult.serializer()), text)
    }

    suspend fun getPromoActions(): ApiResponse<List<PromoAction>> {
        val params = emptyMap<String, Any?>()
        println("kkv 8 apiUrl=${ApiConfig.url("account/get/promo_actions")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("account/get/promo_actions")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(ListSerializer(PromoAction.serializer())), text)
    }

    /**
     * The promocode goes out unchanged; no trimming or empty check happens here.
     */
    suspend fun getFriendPromoList(promocode: String): ApiResponse<List<FriendPromoAction>> {
        val params = mapOf("promocode" to promocode)
        println("kkv 8 apiUrl=${ApiConfig.url("account/get/promo_actions_friend_list")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("account/get/promo_actions_friend_list")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(
            ApiResponse.serializer(ListSerializer(FriendPromoAction.serializer())),
            text
        )
    }




    suspend fun getPromocode(actionId: Int): ApiResponse<PromocodeInfo> {
        val params = mapOf("action_id" to actionId)
        println("kkv 8 apiUrl=${ApiConfig.url("account/get/promocode")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        // The explicit String, Any type widens the value type from Int. Without it, the String
        // dateTime could not be stored next to the Int action_id.
        val body = params.toMutableMap<String, Any>()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("account/get/promocode")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(PromocodeInfo.serializer()), text)
    }

    suspend fun editPromocode(oldPromo: String, newPromo: String): ApiResponse<String> {
        // Both codes are sent as given. Any rule about what a valid new code looks like is left to
        // the server's reply.
        val params = mapOf("promocode_old" to oldPromo, "promocode_new" to newPromo)
        println("kkv 8 apiUrl=${ApiConfig.url("account/edit/promocode")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("account/edit/promocode")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(String.serializer()), text)
    }

    /**
     * Network, checkResponse and decoding failures all reach the caller as thrown exceptions. Only
     * a successful decode returns a value.
     */
    suspend fun setPcode(pcode: String): ApiResponse<PcodeResult> = runCatching {
        val params = mapOf("pcode" to pcode)
        val response = try {
            println("kkv 8 apiUrl=${ApiConfig.url("account/set/pcode")} ")
            println("kkv 8.1 params=$params ")
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
            val body = params.toMutableMap()
            body["dateTime"] = dateTime
            ApiConfig.createClient().postRequest(ApiConfig.url("account/set/pcode")) {
                setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
            }
        } catch (e: Exception) {
            throw e
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        ApiConfig.json.decodeFromString(ApiResponse.serializer(PcodeResult.serializer()), text)
    }.getOrThrow()

    suspend fun getAvailablePayments(): ApiResponse<AvailablePayments> {
        val params = emptyMap<String, Any?>()
        println("kkv 8 apiUrl=${ApiConfig.url("payment/available")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("payment/available")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(AvailablePayments.serializer()), text)
    }

    /**
     * Sends only dateTime. The reply's data is decoded as plain text.
     */
    suspend fun addCard(): ApiResponse<String> {
        val params = emptyMap<String, Any?>()
        println("kkv 8 apiUrl=${ApiConfig.url("payment/add")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("payment/add")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(String.serializer()), text)
    }


    suspend fun removeCard(cardToken: String): ApiResponse<String> {
        val params = mapOf("card_token" to cardToken)
        println("kkv 8 apiUrl=${ApiConfig.url("payment/remove")} ")
        // Only the keys are logged: the card token must not reach the log
        println("kkv 8.1 params=${params.keys} ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("payment/remove")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(String.serializer()), text)
    }

    suspend fun checkPinCode(pinCode: String): ApiResponse<String> {
        val params = mapOf("pin_code" to pinCode)
        println("kkv 8 apiUrl=${ApiConfig.url("payment/checkout/pin_code")} ")
        // Only the keys are logged: the PIN must not reach the log
        println("kkv 8.1 params=${params.keys} ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("payment/checkout/pin_code")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(String.serializer()), text)

    }

    /**
     * Uses a client created with 15 instead of the default, and sends no dateTime. The serviceId
     * goes out as id_firm and routeApp as service.
     */
    suspend fun initService(serviceId: Int, routeApp: Int): ServiceInitResult? {
        val params = mapOf("id_firm" to serviceId, "service" to routeApp)
        val response = ApiConfig.createClient(15).postRequest(ApiConfig.url("services/init_service")) {
            setBody(FormDataContent(Parameters.build { params.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        // Unwraps data, so callers get null whenever the reply carries no data object. Any other
        // fields of the wrapper are dropped.
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(ServiceInitResult.serializer()), text).data
    }

    /**
     * The Boolean is sent as the text true or false. The explicit String, Any type lets the String
     * dateTime sit next to it.
     */
    suspend fun setNotRing(notRing: Boolean): ApiResponse<String> {
        val params = mapOf("not_ring" to notRing)
        println("kkv 8 apiUrl=${ApiConfig.url("account/set/not_ring")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap<String, Any>()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("account/set/not_ring")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(String.serializer()), text)
    }

    suspend fun getNotRingStatus(): ApiResponse<String> {
        val params = emptyMap<String, Any?>()
        println("kkv 8 apiUrl=${ApiConfig.url("account/get/not_ring")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("account/get/not_ring")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(String.serializer()), text)
    }

    suspend fun getRatingReasons(): ApiResponse<RatingReasons> {
        val params = emptyMap<String, Any?>()
        println("kkv 8 apiUrl=${ApiConfig.url("order/get/rating_reason")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("order/get/rating_reason")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(RatingReasons.serializer()), text)
    }

    /**
     * The stars value is sent as given with no range check. The free-text comment is printed in
     * full by the log line below.
     */
    suspend fun submitRating(orderId: Int, stars: Int, comment: String): ApiResponse<String> {
        val params = mapOf("order_id" to orderId, "stars" to stars, "comment" to comment)
        println("kkv 8 apiUrl=${ApiConfig.url("history/rating")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("history/rating")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(String.serializer()), text)
    }

    suspend fun getNews(): ApiResponse<List<NewsEntry>> {
        val params = emptyMap<String, Any?>()
        println("kkv 8 apiUrl=${ApiConfig.url("news/list")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("news/list")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(ListSerializer(NewsEntry.serializer())), text)
    }

    /**
     * Only news_id and dateTime are sent. The reply is decoded as a list of NewsDetail, even
     * though it is requested for one id.
     */
    suspend fun getNewsItem(newsId: Int): ApiResponse<List<NewsDetail>> {
        val params = mapOf("news_id" to newsId)
        println("kkv 8 apiUrl=${ApiConfig.url("news/item")} ")
        println("kkv 8.1 params=$params ")
        val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()
        val body = params.toMutableMap<String, Any>()
        body["dateTime"] = dateTime
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("news/item")) {
            setBody(FormDataContent(Parameters.build { body.forEach { (key, value) -> append(key, value.toString()) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(ListSerializer(NewsDetail.serializer())), text)
    }

}
