package unnamed;

/** The state a {@link BaseHolder} keeps (library piece, unidentified). */
public interface HolderState {
}
