package unnamed;

/** Marker type without members (library piece, unidentified). */
public interface MarkerBase {
}
