/*
 * Shared sizing defaults, created once when the class is loaded.
 */
package unnamed;

public abstract class DefaultSizes {
    public static final SizeSpec defaultSpec;
    public static final float defaultSize = 125;

    static {
        defaultSpec = new SizeSpec(null, 7);
    }
}
