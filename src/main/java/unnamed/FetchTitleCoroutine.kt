/*
 * Loads using the selected item's title text, or defaultTitle, then emits Done.
 */
package unnamed

suspend fun FetchTitleCoroutine(state: FetchState) {
    // Falls back to defaultTitle when items is null, nothing is selected, or the selected item's
    // title or text is null.
    val steplength = state.items?.firstOrNull { it.selected }?.let { item ->
        item.title?.text
    } ?: state.defaultTitle

    state.api.loader().load(steplength)
    state.events.emit(Done)
}
