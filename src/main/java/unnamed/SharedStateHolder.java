/*
 * Singleton that exposes the default SharedState through one instance created when the class
 * initializes.
 */
package unnamed;

public final class SharedStateHolder implements ConfigDefaults {

    public static final SharedStateHolder INSTANCE;
    public final SharedState state = SharedState.DEFAULT;

    static {
        SharedStateHolder sharedStateHolder = new SharedStateHolder();
        INSTANCE = sharedStateHolder;
    }
}
