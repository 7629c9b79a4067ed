package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;

public abstract class ModuleErrors {
    /**
     * One shared key created at class load; the name and 8 are passed as given.
     */
    public static final ModuleCapability invalidModuleError = new ModuleCapability("InvalidModuleNotifier");
}
