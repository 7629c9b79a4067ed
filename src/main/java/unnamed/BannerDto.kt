package unnamed

import kotlinx.serialization.Serializable

/** A banner as a command gives it in JSON; [image] is the name of its picture on the firm's server. */
@Serializable
data class BannerDto(
    val id: Int = 0,
    val image: String? = null,
    val title: String? = null,
    val text: String? = null,
    val caption: String? = null,
)
