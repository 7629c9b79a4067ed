package unnamed;

/**
 * Marker type that adds no members to g22.
 */
public interface LayoutMarker extends g22 {}
