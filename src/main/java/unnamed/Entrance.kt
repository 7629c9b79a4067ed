package unnamed

/** An entrance of an order's first address; [EntranceItem] (one named entrance) is its only kind. */
sealed interface Entrance
