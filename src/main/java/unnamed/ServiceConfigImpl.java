package unnamed;

/** The service configuration that ServiceHolder makes. */
public final class ServiceConfigImpl implements ServiceConfig {
}
