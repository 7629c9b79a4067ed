package unnamed;

/**
 * Stand-in (Play services measurement): a named feature flag with its default value.
 */
public final class FeatureFlag {
    public final FlagFactory factory;
    public final String name;
    public final boolean defaultValue;

    public FeatureFlag(FlagFactory factory, String name, boolean defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
