package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** The kinds of favourite address: home and work have fixed titles, the others the user's own. */
enum class AddressType { Home, Work, Other }

/** A favourite address: [id] is the store's (-1 before it is stored). */
data class FavoriteAddress(
    val id: Int,
    val type: AddressType,
    val title: String,
    val point: GeoPoint,
    val note: String,
) : java.io.Serializable, AddressInfo

/** An address as the address lists show it (FavoriteAddressItem). */
interface AddressInfo

/**
 * The client's favourite addresses, kept on the device (the app's preferences, as JSON) and given
 * out as [favorites]; the store numbers them from 1.
 */
class AddressRepository(private val context: Context) {
    private val prefs = context.getSharedPreferences("favorite_addresses", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(read())
    val favorites: StateFlow<List<FavoriteAddress>> = state.asStateFlow()

    fun create(address: FavoriteAddress): FavoriteAddress {
        val stored = address.copy(id = (state.value.maxOfOrNull { it.id } ?: 0) + 1)
        write(state.value + stored)
        return stored
    }

    fun update(address: FavoriteAddress): FavoriteAddress {
        write(state.value.map { if (it.id == address.id) address else it })
        return address
    }

    /** False when no favourite has [id]. */
    fun delete(id: Int): Boolean {
        val left = state.value.filter { it.id != id }
        if (left.size == state.value.size) return false
        write(left)
        return true
    }

    private fun write(list: List<FavoriteAddress>) {
        prefs.edit().putString(KEY, JsonArray(list.map(::toJson)).toString()).apply()
        state.value = list
    }

    private fun read(): List<FavoriteAddress> =
        prefs.getString(KEY, null)?.let { Json.parseToJsonElement(it) as JsonArray }.orEmpty().map { fromJson(it.jsonObject) }

    private fun toJson(a: FavoriteAddress) = JsonObject(mapOf(
        "id" to JsonPrimitive(a.id), "type" to JsonPrimitive(a.type.name), "title" to JsonPrimitive(a.title),
        "lat" to JsonPrimitive(a.point.latitude), "lng" to JsonPrimitive(a.point.longitude),
        "address" to JsonPrimitive(a.point.description), "entrance" to JsonPrimitive(a.point.entrance), "note" to JsonPrimitive(a.note),
    ))

    private fun fromJson(o: JsonObject): FavoriteAddress {
        fun text(key: String) = o[key]?.jsonPrimitive?.takeIf { it.isString }?.content
        val point = GeoPoint(o["lat"]!!.jsonPrimitive.double, o["lng"]!!.jsonPrimitive.double, text("address"), text("entrance"))
        return FavoriteAddress(o["id"]!!.jsonPrimitive.int, AddressType.valueOf(text("type")!!), text("title").orEmpty(), point, text("note").orEmpty())
    }

    companion object {
        private const val KEY = "list"

        private var store: AddressRepository? = null

        /** The store of the running app (a new one for each start of the Application). */
        @JvmStatic
        val instance: AddressRepository
            get() = store?.takeIf { it.context === AppContext.context } ?: AddressRepository(AppContext.context).also { store = it }
    }
}
