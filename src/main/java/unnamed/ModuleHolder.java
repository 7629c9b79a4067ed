package unnamed;

/** Holds a feature module's objects; {@code count} is how many holders have been made. */
public abstract class ModuleHolder {
    public static int count;

    protected ModuleHolder() {
        count++;
    }
}
