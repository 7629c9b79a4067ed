/*
 * Holds one Config, created when the class is first loaded.
 */
package unnamed;

public final class ConfigHolder {
    public static final Config defaultConfig = new Config();
}
