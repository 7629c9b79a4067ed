/*
 * Holds one shared ResourceHelper, created when the class is first loaded.
 */
package unnamed;

public final class ResourceHelperHolder {
   public static final ResourceHelper instance = new ResourceHelper();
}
