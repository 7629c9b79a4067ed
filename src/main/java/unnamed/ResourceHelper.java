package unnamed;

/** The helper that ResourceHelperHolder shares. */
public final class ResourceHelper {
}
