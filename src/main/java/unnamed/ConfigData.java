package unnamed;

/** The configuration a view state shows (see {@link StateBase#getConfig()}); callers only pass it on. */
public interface ConfigData {
}
