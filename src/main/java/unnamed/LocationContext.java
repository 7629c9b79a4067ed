package unnamed;

import android.content.Context;

/**
 * What the location providers work in: the app context, their log and whether a holder attaches
 * its provider at once ({@code defaults} marks the left-out arguments of the compiled call).
 */
public final class LocationContext {
    public final Context context;
    public final ProviderConfig logger;
    public final boolean preInitialize;

    public LocationContext(Context context, ProviderConfig logger, boolean preInitialize, int defaults) {
        this.context = context;
        this.logger = logger;
        this.preInitialize = preInitialize;
    }
}
