package unnamed

import kotlinx.serialization.Serializable

/** Which vehicles the client may choose among. */
@Serializable
data class VehicleFilter(val classes: List<String> = emptyList()) {
    companion object {
        @JvmField
        val DEFAULT = VehicleFilter()
    }
}
