package unnamed;

/** The request that GeoPointRepository.fetchFor takes, under its minified name; no file calls a member of it. */
public interface ko0 {
}
