package unnamed

/** What the service-choice screen shows. */
sealed interface ServiceChooseState {

    /** An entry of the picker list, shown by [displayName]. */
    interface Item {
        val displayName: String
    }

    /** The firm list is being loaded. */
    object Loading : ServiceChooseState

    /** [text] (an empty list or a load error) and the [retry] action. */
    data class Message(val text: String, val retry: () -> Unit) : ServiceChooseState

    /**
     * One level of the picker: [items] under [title], the choice of the level above as
     * [currentLabel], the search field hint [placeholder].
     */
    data class Picker(
        val title: String,
        val currentLabel: String?,
        val placeholder: String,
        val autoLabel: String?,
        val defaultUrl: String,
        val items: List<Item>,
        val isLoading: Boolean
    ) : ServiceChooseState
}
