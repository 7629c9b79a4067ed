package unnamed;

/** Settings values (library piece, unidentified); {@link #defaultValue} is the shared default. */
public final class SettingsHolder {
    public static final SettingsHolder defaultValue = new SettingsHolder();
}
