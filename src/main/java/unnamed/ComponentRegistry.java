package unnamed;

/** The current login's MainComponentImpl, or null while no one is logged in. */
public final class ComponentRegistry {
    public static MainComponentImpl groupConfig;

    private ComponentRegistry() {
    }
}
