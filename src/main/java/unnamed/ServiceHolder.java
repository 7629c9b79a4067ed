package unnamed;

/**
 * A singleton that builds a ServiceConfigImpl, wraps it in an InstanceProvider, and memoizes that
 * provider through ComponentGraph. get and provide return the delegate's value as a ServiceConfig.
 */
public final class ServiceHolder implements ComponentProvider {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final ComponentProvider delegate;

    public ServiceHolder() {
        ServiceConfigImpl config = new ServiceConfigImpl();
        InstanceProvider provider = new InstanceProvider(config);
        delegate = ComponentGraph.memoize(provider);
    }

    /**
     * Forces the delegate to produce its value and discards it. getClass throws
     * NullPointerException if that value is null, and the cast throws if it is not a
     * ServiceConfig.
     */
    public static void ensureInitialized() {
        ((ServiceConfig) INSTANCE.delegate.get()).getClass();
    }

    @Override
    public final Object get() {
        return (ServiceConfig) delegate.get();
    }

    @Override
    public final Object provide() {
        return get();
    }
}
