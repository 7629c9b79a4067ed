package unnamed;

/** Where the settings feature finds its SettingsDeps; MainComponent sets and resets it. */
public final class SettingsDepsHolder {
    public static final SettingsDepsHolder INSTANCE = new SettingsDepsHolder();
    public static SettingsDeps boards = SettingsDepsStub.INSTANCE;

    private SettingsDepsHolder() {
    }
}
