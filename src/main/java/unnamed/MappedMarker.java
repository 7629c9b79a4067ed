package unnamed;

/** Marker type without members (library piece: Kotlin's mapped-collection marker). */
public interface MappedMarker {
}
