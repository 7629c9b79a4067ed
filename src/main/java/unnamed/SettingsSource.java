package unnamed;

/** A source of settings; {@link DefaultSettings} is one (library piece, unidentified). */
public interface SettingsSource {
}
