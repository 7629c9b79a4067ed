package unnamed;

import android.os.SystemClock;

/** The long-valued flag: milliseconds since boot. */
public final class FlagValues {
    public static final ValueSource longFlag = SystemClock::elapsedRealtime;
}
