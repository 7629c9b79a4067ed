package unnamed;

/** The time flags; {@link #elapsedMillisFlag} reads {@link FlagValues#longFlag}. */
public final class TimeFlags {
    public static final Flag elapsedMillisFlag = () -> FlagValues.longFlag.get();

    /** One flag's current value. */
    public interface Flag {
        Object read();
    }
}
