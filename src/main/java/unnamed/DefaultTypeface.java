/*
 * Holds the single shared instance of a MathUtil subclass that adds no members.
 */
package unnamed;

public final class DefaultTypeface extends MathUtil {
    public static final DefaultTypeface INSTANCE = new DefaultTypeface();
}
