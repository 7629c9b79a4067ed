package unnamed;

/** What a {@link ViewTransitionFactory} builds a transition for (library piece, unidentified). */
public interface TransitionLink {
}
