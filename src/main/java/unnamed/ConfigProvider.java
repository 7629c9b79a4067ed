package unnamed;

/** Holds the provider configuration in use (DefaultConfig). */
public interface ConfigProvider {
}
