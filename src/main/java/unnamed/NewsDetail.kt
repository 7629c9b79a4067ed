package unnamed

import kotlinx.serialization.Serializable

/** The text of a news item. */
@Serializable
data class NewsDetail(val id: Int, val title: String, val text: String)
