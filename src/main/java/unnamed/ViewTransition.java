package unnamed;

/** A transition a {@link ViewTransitionFactory} builds (library piece, unidentified). */
public interface ViewTransition {
}
