package unnamed;

/**
 * Marker interface that adds no members to MappedMarker.
 */
public interface ChainedProvider extends MappedMarker {
}
