package unnamed;

/** The module holder AppComponent gives by default. */
public final class DefaultModuleHolder extends ModuleHolder {
}
