package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A pick list as FetchTitleCoroutine reads it: its items, the title to load when none is selected,
 * where titles are loaded, and the events it tells (Done once loaded).
 */
class FetchState(
    val items: List<SelectableTitle>?,
    val defaultTitle: String,
    val api: TitleApi,
    val events: MutableSharedFlow<Any?>,
)

/** An item of the list: whether it is selected, and its title. */
class SelectableTitle(val selected: Boolean, val title: TextItem?)

/** Gives the loader of titles. */
fun interface TitleApi {
    fun loader(): TitleLoader
}

/** Loads what a title names. */
fun interface TitleLoader {
    suspend fun load(title: String)
}

/** Told when the title has been loaded. */
object Done
