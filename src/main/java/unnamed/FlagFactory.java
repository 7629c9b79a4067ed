/*
 * Holds one flag source's settings, its content uri and two switches, and makes FeatureFlag
 * objects tied to that source through createFlag.
 */
package unnamed;

import android.net.Uri;

/** Stand-in (Play services measurement): makes feature flags read from one source. */
public final class FlagFactory {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotypeForDebug;

    public FlagFactory(Uri uri, boolean skipGservices, boolean disableBypassPhenotypeForDebug) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    }

    /**
     * Each call makes a new FeatureFlag holding this factory, the name and the default.
     */
    public FeatureFlag createFlag(String name, boolean defaultValue) {
        return new FeatureFlag(this, name, defaultValue);
    }
}
