/*
 * Holds the ktor attribute key named for the HttpPlainText client plugin.
 */
package unnamed;

import io.ktor.util.AttributeKey;

public abstract class PlainTextPlugin {

    public static final AttributeKey key = new AttributeKey("io.ktor.client.plugins.HttpPlainText");

}
