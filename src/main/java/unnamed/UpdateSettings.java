package unnamed;

import android.location.Location;

/** What a location provider's updates go to (the provider's start takes it first, before the request). */
public interface UpdateSettings {
    void onLocationUpdated(Location location);
}
