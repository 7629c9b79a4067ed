/*
 * Single-entry attribute array holding the platform orientation attribute.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
