/*
 * Singleton settings source whose settings are fixed to SettingsHolder.defaultValue.
 */
package unnamed;

public final class DefaultSettings implements SettingsSource {
   public static final DefaultSettings instance = new DefaultSettings();
   public final SettingsHolder settings = SettingsHolder.defaultValue;
}
