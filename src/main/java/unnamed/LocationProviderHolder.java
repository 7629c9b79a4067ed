package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

/**
 * Binds a location provider to a context: the first provider given for a context is kept and every
 * later holder of that context uses it, so updates started through one holder are stopped through
 * another.
 */
public final class LocationProviderHolder {
    private static final WeakHashMap<Context, LocationProvider> providers = new WeakHashMap<>();

    public final LocationProvider provider;
    public UpdateListener request = UpdateListener.BEST_EFFORT;
    /** True for one fix only. */
    public boolean started = false;

    public LocationProviderHolder(LocationContext locationContext, LocationProvider candidate) {
        LocationProvider kept;
        boolean isNew;
        synchronized (providers) {
            kept = providers.get(locationContext.context);
            isNew = kept == null;
            if (isNew) {
                kept = candidate;
                providers.put(locationContext.context, kept);
            }
        }
        this.provider = kept;
        if (isNew && locationContext.preInitialize) {
            kept.attach(locationContext.context, locationContext.logger);
        }
    }
}
