package unnamed;

/** Stand-in (AppCompat's package-private text helper of a TextView) that {@link DeferredActionRunnable} carries when it sets a typeface. */
public final class TextViewHelper {
}
