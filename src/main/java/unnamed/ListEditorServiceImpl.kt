package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A driver on one of the client's lists: the callsign and the name. */
data class ListedDriver(val id: Int, val name: String)

/** What the app reports to its analytics. */
enum class AnalyticsEvent { DriverListsEditorOpen }

/**
 * The client's favourite and blocked drivers, kept on the firm's server (`drivers/list/get|add|remove`):
 * each list holds the drivers' ids, [driverProfiles] their names.
 */
class ListEditorServiceImpl : ListEditorService {
    @JvmField val favoriteDrivers = StateHolder<List<Int>>(emptyList())
    @JvmField val blockedDrivers = StateHolder<List<Int>>(emptyList())
    @JvmField val driverProfiles = StateHolder<Map<Int, String>>(emptyMap())

    fun trackEvent(event: AnalyticsEvent) = AppLog.log(event.name, "Analytics")

    /** Reads the list [type] from the server. */
    suspend fun load(type: DriverListType) = show(type, RemoteCalls.firm("drivers/list/get", "type" to type.key).data)

    /** Adds the driver with the callsign [id] to the list [type]; the server refuses an unknown one. */
    suspend fun add(type: DriverListType, id: Int) = show(type, RemoteCalls.firm("drivers/list/add", "type" to type.key, "driver_id" to id).data)

    suspend fun remove(type: DriverListType, id: Int) = show(type, RemoteCalls.firm("drivers/list/remove", "type" to type.key, "driver_id" to id).data)

    /** The list the server answers with, `[{"id","name"}]`, shown as the list [type]. */
    private fun show(type: DriverListType, data: JsonElement?) {
        val drivers = (data as JsonArray).map { it.jsonObject }
        driverProfiles.value += drivers.associate { it["id"]!!.jsonPrimitive.int to it["name"]!!.jsonPrimitive.contentOrNull.orEmpty() }
        (if (type == DriverListType.Favorite) favoriteDrivers else blockedDrivers).value = drivers.map { it["id"]!!.jsonPrimitive.int }
    }
}

/** The driver-management screens' services. */
object DriverManagementDependencies {
    @JvmStatic
    val listEditor: ListEditorService by lazy { ListEditorServiceImpl() }
}
