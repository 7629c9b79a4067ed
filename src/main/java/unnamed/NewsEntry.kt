package unnamed

import kotlinx.serialization.Serializable

/** One item of the firm's news list. */
@Serializable
data class NewsEntry(val id: Int, val title: String, val date: String? = null)
