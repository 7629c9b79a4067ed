package unnamed;

/** The feature flags the app reads; {@link #flag} is off unless set. */
public final class FlagStore implements FlagSource {
    public static volatile boolean enabled;
    public static final ValueSource flag = () -> enabled;
    /** Gives the {@link TimeFlags} in use. */
    public static final ValueSource holder = TimeFlags::new;
}
