package unnamed;

public abstract class PlainTextPlugin {

    /**
     * Key built from the Ktor plain-text plugin's fully qualified class name.
     */
    public static final PluginKey key = IdentityHash.of("io.ktor.client.plugins.HttpPlainText");

}
