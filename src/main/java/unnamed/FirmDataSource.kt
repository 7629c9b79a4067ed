package unnamed

/** The firm directory: the list from the server (kept on the device) and lookups by place and position. */
interface FirmDataSource {
    suspend fun loadFirms()

    suspend fun fetchNearbyFirms(point: Point): List<Firm>

    /** The whole list, ordered by group name, and by firmId within a group. */
    suspend fun groupFirmsByKey(): List<Firm>

    suspend fun fetchFirmsSorted(): List<Firm>

    suspend fun fetchFirmAt(position: Int, searchId: Int): Firm?

    suspend fun fetchRawJson(): String
}
