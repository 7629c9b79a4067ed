package unnamed

/** What a bonus view model emits: the [state] its screen shows. */
data class BonusScreenState<T>(val state: T)
