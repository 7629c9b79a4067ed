package unnamed;

public abstract class ModuleErrors {
    /**
     * One shared key created at class load; the name and 8 are passed as given.
     */
    public static final CapabilityKey invalidModuleError = new CapabilityKey("InvalidModuleNotifier", 8);
}
