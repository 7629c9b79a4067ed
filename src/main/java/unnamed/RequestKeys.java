package unnamed;

/**
 * Two named keys, one for the call context, one for client config.
 */
public abstract class RequestKeys {


    public static final NamedKey CALL_CONTEXT_KEY = new NamedKey("call-context");


    public static final NamedConfigKey CLIENT_CONFIG_KEY = new NamedConfigKey("client-config");
}
