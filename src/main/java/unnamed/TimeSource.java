package unnamed;

/** The wall clock the suppliers read; {@link #timestamp} gives the current time in milliseconds. */
public final class TimeSource {
    public static final ValueSource timestamp = System::currentTimeMillis;
}
