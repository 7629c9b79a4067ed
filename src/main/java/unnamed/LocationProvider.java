package unnamed;

import android.content.Context;

/** A source of device locations: the fused provider of Play services or the platform's LocationManager. */
public interface LocationProvider {
    /** Prepares the provider; its messages go to {@code logSink}. */
    void attach(Context context, LogSink logSink);

    /**
     * Sends locations to {@code target} as {@code request} asks; with {@code singleUpdate} only the
     * first, then the updates stop.
     */
    void startUpdates(UpdateSettings target, UpdateListener request, boolean singleUpdate);

    void stop();
}
