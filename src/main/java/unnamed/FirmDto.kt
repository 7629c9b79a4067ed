package unnamed

import kotlinx.serialization.Serializable

/**
 * One taxi service (firm branch) of the firm directory, as `api/client_mobile/firms/list` sends it;
 * [boundaries] is the service area "((lat,lng),(lat,lng),…)".
 */
@Serializable
data class FirmDto(
    val id: Int,
    val actionId: Long? = null,
    val code: String,
    val title: String,
    val firmId: Int,
    val branchId: Int,
    val phone: String,
    val signature: String? = null,
    val groupName: String,
    val category: String,
    val name: String,
    val boundaries: String? = null,
    val orgId: Int,
    val destinationPointId: Int,
    val mapMobile: String? = null,
)
