package unnamed;

/** The provider configuration that DefaultConfig starts with. */
public final class InitialConfig {
    public static final ProviderConfig INSTANCE = new ProviderConfig();
}
