/*
 * Singleton config provider whose shared, reassignable current config starts as
 * InitialConfig.INSTANCE.
 */
package unnamed;

public final class DefaultConfig implements ConfigProvider
{
    public static final DefaultConfig INSTANCE;
    public static ProviderConfig current;
    
    static {
        INSTANCE = new DefaultConfig();
        DefaultConfig.current = InitialConfig.INSTANCE;
    }
}
