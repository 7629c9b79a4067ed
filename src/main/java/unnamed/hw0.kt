package unnamed

/** The adapter of a [ScrollableTabBar] (see [c73]). */
interface hw0
