package unnamed

/** Which text of a row (UniversalRecyclerViewItem) a text is. */
enum class ItemTextRole { TITLE, SUBTITLE }
