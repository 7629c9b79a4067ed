/*
 * Singleton value provider; getDefault returns the shared ValueDefaults.DEFAULT constant rather
 * than anything read from the held defaults instance.
 */
package unnamed;

public final class DefaultProvider implements ValueProvider
{
    public static final DefaultProvider INSTANCE;
    public final ValueDefaults defaults = ValueDefaults.INSTANCE;
    
    public final ProvidedValue getDefault() {
        defaults.getClass();
        return ValueDefaults.DEFAULT;
    }
    
    static {
        INSTANCE = new DefaultProvider();
    }
}
