/*
 * Forwards location requests to one delegate provider, chosen at construction from Google Play
 * services availability. It remembers the last attach and startUpdates arguments, so
 * switchToFallback can swap in a LocationManager-based delegate, attach it again and restart
 * updates if they were running. attach must run before switchToFallback, which reads the stored
 * log sink and context.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class FallbackLocationProvider implements LocationProvider {
    public LogSink callback;
    public UpdateListener listener;
    public UpdateSettings request;
    public boolean highAccuracy = false;
    public boolean started = false;
    public LocationProvider delegate;
    public Context context;

    public FallbackLocationProvider(Context context) {
        // A result of 0 selects the fused provider, which is given this instance so it can trigger
        // the fallback.
        if (GoogleApiAvailabilityUtil.isAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
            this.delegate = new FusedLocationProvider(this);
        } else {
            this.delegate = new LocationManagerProvider();
        }
    }

    public final void switchToFallback() {
        this.callback.log("FusedLocationProvider not working, falling back and using LocationManager");
        this.delegate = new LocationManagerProvider();
        this.delegate.attach(this.context, this.callback);
        // Updates restart only if startUpdates ran without a later stop.
        if (this.started) {
            this.delegate.startUpdates(this.request, this.listener, this.highAccuracy);
        }
    }

    @Override
    public final void startUpdates(UpdateSettings updateSettings, UpdateListener updateListener, boolean z) {
        this.started = true;
        this.request = updateSettings;
        this.listener = updateListener;
        this.highAccuracy = z;
        this.delegate.startUpdates(updateSettings, updateListener, z);
    }

    @Override
    public final void attach(Context context, LogSink logSink) {
        this.callback = logSink;
        this.context = context;
        logSink.log("Currently selected provider = ".concat(this.delegate.getClass().getSimpleName()));
        this.delegate.attach(context, logSink);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
        this.started = false;
    }
}
