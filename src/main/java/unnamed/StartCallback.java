package unnamed;

import android.location.Location;

/** Puts each location of the updates into the tracker's state. */
public final class StartCallback implements UpdateSettings {
    public final LocationTracker tracker;

    public StartCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        tracker.state.postValue(location);
    }
}
