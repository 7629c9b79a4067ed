package unnamed

import kotlinx.serialization.Serializable

/** The firm's Google Pay merchant, gateway and allowed token sources. */
@Serializable
data class GooglePayConfig(
    val merchant: String = "",
    val gateway: String = "",
    val tokenSources: List<String> = emptyList(),
)
