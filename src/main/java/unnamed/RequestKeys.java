/*
 * Shared ktor attribute keys for storing a call context and a client configuration.
 */
package unnamed;

import io.ktor.util.AttributeKey;

public abstract class RequestKeys {


    public static final AttributeKey CALL_CONTEXT_KEY = new AttributeKey("call-context");


    public static final AttributeKey CLIENT_CONFIG_KEY = new AttributeKey("client-config");
}
