package unnamed;

import android.util.Log;

/** Stand-in (Play services measurement): the measurement log; {@link #verbose} writes at verbose level. */
public final class MeasurementLog {
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** One level of the log, under the measurement tag. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
