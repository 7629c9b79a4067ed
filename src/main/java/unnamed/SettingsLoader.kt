package unnamed

/** Settings that the firm directory fills in: each firm's map type, by firm and branch. */
interface SettingsLoader {
    val mobileMaps: MutableMap<DataKey, String?>
}

/** A firm branch: firm id and branch id. */
data class DataKey(val firmId: Int, val branchId: Int)
