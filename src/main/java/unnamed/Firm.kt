package unnamed

/** A taxi service (firm branch) of the firm directory, as FirmRepository builds it from a FirmDto. */
data class Firm(
    val id: Int,
    val actionId: Int?,
    val code: String,
    val title: String,
    val firmId: Int,
    val branchId: Int,
    val contacts: Contacts,
    val groupName: String,
    val category: String,
    val name: String,
    val area: MapShape,
    val orgId: Int,
    val destinationPointId: Int,
) {
    /** The directory entry's own id: the service that `services/init_service` starts. */
    val serviceId: Int get() = id
}

/** A firm's phone and signature line. */
data class Contacts(val phone: String, val signature: String)
