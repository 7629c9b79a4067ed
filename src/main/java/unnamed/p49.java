package unnamed;

/**
 * The type of GeoPointRepository's live getters (favourites, selected, current), under its minified
 * name; no file calls a member of it.
 */
public interface p49 {
}
