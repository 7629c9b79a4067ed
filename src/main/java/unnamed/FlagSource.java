package unnamed;

/** Where the app's feature flags are read from. */
public interface FlagSource {
}
