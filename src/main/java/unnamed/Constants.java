/*
 * Holds one shared ConstantsInstance, created when this class is first loaded.
 */
package unnamed;

public abstract class Constants {

    public static final ConstantsInstance defaultInstance = new ConstantsInstance();

}
