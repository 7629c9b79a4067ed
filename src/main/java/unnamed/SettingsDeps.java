package unnamed;

/** What the settings feature takes from the login's graph: MainComponentImpl, or SettingsDepsStub when no one is logged in. */
public interface SettingsDeps {
}
