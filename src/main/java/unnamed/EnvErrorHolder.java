package unnamed;

/** The login graph that environment errors are reported to; MainComponent sets it, null before the first login. */
public final class EnvErrorHolder {
    public static MainComponentApi envError;

    private EnvErrorHolder() {
    }
}
