package unnamed;

/** The current login's MainComponentImpl, or null while no one is logged in. */
public final class ComponentRegistry {
    public static MainComponentImpl groupConfig;

    /** The registry as the ride screens reach it. */
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    /** The current login's component ([groupConfig]). */
    public MainComponentImpl get() {
        return groupConfig;
    }

    private ComponentRegistry() {
    }
}
