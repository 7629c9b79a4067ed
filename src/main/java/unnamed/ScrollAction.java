package unnamed;

/** What a scroll listener is told: the move started, the move ended, or the view scrolled. */
public enum ScrollAction {
    MoveStart,
    MoveEnd,
    Scroll
}
