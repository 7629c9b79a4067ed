package unnamed;

/** The SettingsDeps in force while no one is logged in. */
public final class SettingsDepsStub implements SettingsDeps {
    public static final SettingsDepsStub INSTANCE = new SettingsDepsStub();

    private SettingsDepsStub() {
    }
}
